package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Cannot be subclassed; the constructor forwards the given message unchanged to its superclass.
 */
public final class ProtoWrapperB2 extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperB2(GeneratedMessageLite gm) {
        super(gm);
    }
}
