package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; exists so the message is typed as MessageMarkerU.
 */
public final class MessageWrapperT extends V_2
        implements MessageMarkerU {
    public MessageWrapperT(GeneratedMessageLite message) {
        super(message);
    }
}
