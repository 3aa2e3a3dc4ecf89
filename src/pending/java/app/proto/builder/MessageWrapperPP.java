package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Adds no accessors; exists so the message is typed as MessageMarkerQ.
 */
public final class MessageWrapperPP extends V_2
        implements MessageMarkerQ {
    public MessageWrapperPP(GeneratedMessageLite message) {
        super(message);
    }
}
