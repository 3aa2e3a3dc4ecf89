package app.track;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Adds no members; all behaviour comes from com.google.protobuf.V_2.
 */
public final class PageBuilder
        extends
        com.google.protobuf.V_2
        implements
        H0_2 {

    public PageBuilder(GeneratedMessageLite GeneratedMessageLite) {
        super(GeneratedMessageLite);
    }
}
