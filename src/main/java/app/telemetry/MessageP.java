package app.telemetry;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements MessageTypeT, which extends MessageLiteOrBuilder, so it remains one.
 */
public final class MessageP extends GeneratedMessageLite.Builder implements MessageTypeT {
    public MessageP(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
