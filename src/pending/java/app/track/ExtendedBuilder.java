package app.track;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no members; all behaviour comes from com.google.protobuf.V_2.
 */
public final class ExtendedBuilder
        extends
        com.google.protobuf.V_2
        implements
        ExtendedOrBuilder {

    public ExtendedBuilder(GeneratedMessageLite GeneratedMessageLite) {
        super(GeneratedMessageLite);
    }
}
