/*
 * Untyped protobuf lite builder created over the given message and tagged with the MessageMarkerU
 * interface.
 */
package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperT extends GeneratedMessageLite.Builder
        implements MessageMarkerU {
    public MessageWrapperT(GeneratedMessageLite message) {
        super(message);
    }
}
