/*
 * Protobuf lite builder over a message passed in at construction, with no methods of its own.
 */
package app.track;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class GestureBuilder
        extends
        GeneratedMessageLite.Builder
        implements
        MessageLiteOrBuilder {

    /**
     * Passes the message unchanged to the superclass constructor.
     */
    public GestureBuilder(GeneratedMessageLite GeneratedMessageLite) {
        super(GeneratedMessageLite);
    }
}
