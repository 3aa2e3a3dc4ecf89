/*
 * Untyped protobuf lite builder created over the given message and tagged with the MessageMarkerX
 * interface.
 */
package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperV extends GeneratedMessageLite.Builder
        implements MessageMarkerX {
    public MessageWrapperV(GeneratedMessageLite message) {
        super(message);
    }
}
