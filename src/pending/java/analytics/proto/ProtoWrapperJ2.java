package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Cannot be subclassed; the only work is forwarding the message upward.
 */
public final class ProtoWrapperJ2 extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperJ2(GeneratedMessageLite gm) {
        super(gm);
    }
}
