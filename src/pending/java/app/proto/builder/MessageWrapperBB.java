package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; exists so the message is typed as MessageMarkerC.
 */
public final class MessageWrapperBB extends V_2
        implements MessageMarkerC {
    public MessageWrapperBB(GeneratedMessageLite message) {
        super(message);
    }
}
