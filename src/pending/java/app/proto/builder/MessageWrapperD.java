package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; exists so the message is typed as MessageMarkerE.
 */
public final class MessageWrapperD extends V_2
        implements MessageMarkerE {
    public MessageWrapperD(GeneratedMessageLite message) {
        super(message);
    }
}
