package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class ProtoWrapperH extends com.google.protobuf.V_2 implements H0_2 {

    public ProtoWrapperH(GeneratedMessageLite proto) {
        super(proto);
    }

}
