/*
 * Untyped protobuf lite builder created over the given message and tagged with the MessageMarkerK
 * interface.
 */
package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperJJ extends GeneratedMessageLite.Builder
        implements MessageMarkerK {
    public MessageWrapperJJ(GeneratedMessageLite message) {
        super(message);
    }
}
