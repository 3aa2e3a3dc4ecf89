package app.track;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no members; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ExtendedBuilder
        extends
        GeneratedMessageLite.Builder
        implements
        ExtendedOrBuilder {

    public ExtendedBuilder(GeneratedMessageLite GeneratedMessageLite) {
        super(GeneratedMessageLite);
    }
}
