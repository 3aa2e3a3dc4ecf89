package app.track;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Adds no members; all behaviour comes from com.google.protobuf.V_2.
 */
public final class ZoomBuilder
        extends
        com.google.protobuf.V_2
        implements
        H0_2 {

    public ZoomBuilder(GeneratedMessageLite GeneratedMessageLite) {
        super(GeneratedMessageLite);
    }
}
