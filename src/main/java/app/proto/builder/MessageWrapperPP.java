/*
 * Untyped protobuf lite builder created over the given message and tagged with the MessageMarkerQ
 * interface.
 */
package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperPP extends GeneratedMessageLite.Builder
        implements MessageMarkerQ {
    public MessageWrapperPP(GeneratedMessageLite message) {
        super(message);
    }
}
