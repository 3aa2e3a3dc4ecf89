/*
 * Untyped protobuf lite builder created over the given message and tagged with the MessageMarkerF
 * interface.
 */
package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperEE extends GeneratedMessageLite.Builder
        implements MessageMarkerF {
    public MessageWrapperEE(GeneratedMessageLite message) {
        super(message);
    }
}
