package app.telemetry;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Implements MessageTypeT, which extends H0_2, so it remains an H0_2.
 */
public final class MessageP extends V_2 implements MessageTypeT {
    public MessageP(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
