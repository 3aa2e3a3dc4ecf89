package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Same forwarding wrapper, but typed through ProtoMessageTypeA rather than H0_2 directly.
 */
public final class ProtoWrapperE2 extends com.google.protobuf.V_2 implements ProtoMessageTypeA {
    public ProtoWrapperE2(GeneratedMessageLite gm) {
        super(gm);
    }
}
