/*
 * Lite builder whose one method writes a string into its held message, treated as a
 * CommonProtos.Value.
 */
package app.track;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import io.heap.core.common.proto.CommonProtos;

public final class StringValueBuilder
        extends
        GeneratedMessageLite.Builder
        implements
        MessageLiteOrBuilder {

    /**
     * Calls c() before the write; the held message must be a CommonProtos.Value, or the cast
     * throws ClassCastException.
     */
    public final void setString2(String s) {
        c();
        ((CommonProtos.Value) this.e).setString(s);
    }

    public StringValueBuilder(GeneratedMessageLite GeneratedMessageLite) {
        super(GeneratedMessageLite);
    }
}
