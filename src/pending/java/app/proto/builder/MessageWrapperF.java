package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; exists so the message is typed as MessageMarkerG.
 */
public final class MessageWrapperF extends V_2
        implements MessageMarkerG {
    public MessageWrapperF(GeneratedMessageLite message) {
        super(message);
    }
}
