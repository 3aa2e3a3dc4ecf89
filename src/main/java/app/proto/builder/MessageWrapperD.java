/*
 * Untyped protobuf lite builder created over the given message and tagged with the MessageMarkerE
 * interface.
 */
package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperD extends GeneratedMessageLite.Builder
        implements MessageMarkerE {
    public MessageWrapperD(GeneratedMessageLite message) {
        super(message);
    }
}
