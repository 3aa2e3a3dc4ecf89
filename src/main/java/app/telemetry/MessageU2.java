package app.telemetry;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final, so it cannot be subclassed; construction only forwards the message to GeneratedMessageLite.Builder.
 */
public final class MessageU2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageU2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
