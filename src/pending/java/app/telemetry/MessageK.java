package app.telemetry;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Implements MessageTypeM, which extends H0_2, so it remains an H0_2.
 */
public final class MessageK extends V_2 implements MessageTypeM {
    public MessageK(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
