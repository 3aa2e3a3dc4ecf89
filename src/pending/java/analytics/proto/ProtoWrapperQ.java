package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Cannot be subclassed; the constructor only forwards the given message upward.
 */
public final class ProtoWrapperQ extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperQ(GeneratedMessageLite gm) {
        super(gm);
    }
}
