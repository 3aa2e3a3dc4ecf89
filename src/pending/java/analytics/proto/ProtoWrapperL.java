package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Cannot be subclassed; its constructor only forwards the generated message upward.
 */
public final class ProtoWrapperL extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperL(GeneratedMessageLite gm) {
        super(gm);
    }
}
