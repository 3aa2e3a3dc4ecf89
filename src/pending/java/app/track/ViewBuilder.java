package app.track;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Adds no members; all behaviour comes from com.google.protobuf.V_2.
 */
public final class ViewBuilder
        extends
        com.google.protobuf.V_2
        implements
        H0_2 {

    public ViewBuilder(GeneratedMessageLite GeneratedMessageLite) {
        super(GeneratedMessageLite);
    }
}
