package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Final wrapper; the constructor only passes the generated message to its superclass.
 */
public final class ProtoWrapperN extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperN(GeneratedMessageLite gm) {
        super(gm);
    }
}
