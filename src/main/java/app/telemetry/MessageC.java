package app.telemetry;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements MessageTypeD, which extends MessageLiteOrBuilder, so it remains one.
 */
public final class MessageC extends GeneratedMessageLite.Builder implements MessageTypeD {
    public MessageC(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
