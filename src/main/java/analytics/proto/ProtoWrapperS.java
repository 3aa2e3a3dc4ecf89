package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Forwarding wrapper typed through ProtoMessageB; the constructor only passes the message up.
 */
public final class ProtoWrapperS extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageB {
    public ProtoWrapperS(GeneratedMessageLite gm) {
        super(gm);
    }
}
