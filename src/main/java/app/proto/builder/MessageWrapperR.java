/*
 * Untyped protobuf lite builder created over the given message and tagged with the MessageMarkerS
 * interface.
 */
package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperR extends GeneratedMessageLite.Builder
        implements MessageMarkerS {
    public MessageWrapperR(GeneratedMessageLite message) {
        super(message);
    }
}
