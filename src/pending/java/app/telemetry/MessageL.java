package app.telemetry;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;
import com.google.protobuf.V_2;

/**
 * Final, so it cannot be subclassed; construction only forwards the message to V_2.
 */
public final class MessageL extends V_2 implements H0_2 {
    public MessageL(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
