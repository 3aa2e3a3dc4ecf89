package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;
import com.google.protobuf.V_2;

/**
 * Adds no accessors of its own; only the superclass constructor runs.
 */
public final class MessageWrapperW extends V_2
        implements H0_2 {
    public MessageWrapperW(GeneratedMessageLite message) {
        super(message);
    }
}
