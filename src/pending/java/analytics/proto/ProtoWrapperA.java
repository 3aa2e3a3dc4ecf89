package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Final wrapper; its constructor only passes the generated message to the superclass.
 */
public final class ProtoWrapperA extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperA(GeneratedMessageLite gm) {
        super(gm);
    }
}
