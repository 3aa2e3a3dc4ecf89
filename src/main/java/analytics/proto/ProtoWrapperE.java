/*
 * Concrete lite protobuf builder built from a given message that adds no behavior of its own.
 */
package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapperE extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

   public ProtoWrapperE(GeneratedMessageLite proto) {
        super(proto);
    }

}
