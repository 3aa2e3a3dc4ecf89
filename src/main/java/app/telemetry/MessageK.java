package app.telemetry;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements MessageTypeM, which extends MessageLiteOrBuilder, so it remains one.
 */
public final class MessageK extends GeneratedMessageLite.Builder implements MessageTypeM {
    public MessageK(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
