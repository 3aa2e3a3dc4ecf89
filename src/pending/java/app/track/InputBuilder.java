package app.track;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Adds no members; all behaviour comes from com.google.protobuf.V_2.
 */
public final class InputBuilder
        extends
        com.google.protobuf.V_2
        implements
        H0_2 {

    public InputBuilder(GeneratedMessageLite GeneratedMessageLite) {
        super(GeneratedMessageLite);
    }
}
