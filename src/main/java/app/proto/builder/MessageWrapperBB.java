/*
 * Untyped protobuf lite builder created over the given message and tagged with the MessageMarkerC
 * interface.
 */
package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperBB extends GeneratedMessageLite.Builder
        implements MessageMarkerC {
    public MessageWrapperBB(GeneratedMessageLite message) {
        super(message);
    }
}
