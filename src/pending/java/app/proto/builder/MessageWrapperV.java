package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; exists so the message is typed as MessageMarkerX.
 */
public final class MessageWrapperV extends V_2
        implements MessageMarkerX {
    public MessageWrapperV(GeneratedMessageLite message) {
        super(message);
    }
}
