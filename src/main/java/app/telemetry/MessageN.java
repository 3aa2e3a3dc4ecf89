package app.telemetry;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final, so it cannot be subclassed; construction only forwards the message to GeneratedMessageLite.Builder.
 */
public final class MessageN extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageN(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
