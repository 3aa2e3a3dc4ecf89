package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; exists so the message is typed as MessageMarkerF.
 */
public final class MessageWrapperEE extends V_2
        implements MessageMarkerF {
    public MessageWrapperEE(GeneratedMessageLite message) {
        super(message);
    }
}
