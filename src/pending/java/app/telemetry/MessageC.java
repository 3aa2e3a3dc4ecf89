package app.telemetry;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Implements MessageTypeD, which extends H0_2, so it remains an H0_2.
 */
public final class MessageC extends V_2 implements MessageTypeD {
    public MessageC(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
