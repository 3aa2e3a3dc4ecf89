package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Final wrapper; its constructor passes the generated message unchanged to the superclass.
 */
public final class ProtoWrapperR extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperR(GeneratedMessageLite gm) {
        super(gm);
    }
}
