package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Same forwarding wrapper, but typed through ProtoMessageTypeB rather than H0_2 directly.
 */
public final class ProtoWrapperF2 extends com.google.protobuf.V_2 implements ProtoMessageTypeB {
    public ProtoWrapperF2(GeneratedMessageLite gm) {
        super(gm);
    }
}
