/*
 * Untyped protobuf lite builder created over the given message and tagged with the MessageMarkerG
 * interface.
 */
package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperF extends GeneratedMessageLite.Builder
        implements MessageMarkerG {
    public MessageWrapperF(GeneratedMessageLite message) {
        super(message);
    }
}
