/*
 * Builder for a protobuf-lite message that hands the given message unchanged to the library
 * Builder constructor.
 */
package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapperB2 extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoWrapperB2(GeneratedMessageLite gm) {
        super(gm);
    }
}
