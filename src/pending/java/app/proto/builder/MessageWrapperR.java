package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; exists so the message is typed as MessageMarkerS.
 */
public final class MessageWrapperR extends V_2
        implements MessageMarkerS {
    public MessageWrapperR(GeneratedMessageLite message) {
        super(message);
    }
}
