package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Final wrapper whose only work is forwarding the message to its superclass.
 */
public final class ProtoWrapperC2 extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperC2(GeneratedMessageLite gm) {
        super(gm);
    }
}
