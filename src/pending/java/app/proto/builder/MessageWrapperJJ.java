package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; exists so the message is typed as MessageMarkerK.
 */
public final class MessageWrapperJJ extends V_2
        implements MessageMarkerK {
    public MessageWrapperJJ(GeneratedMessageLite message) {
        super(message);
    }
}
