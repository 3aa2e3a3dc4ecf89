/*
 * Builder for State$Value with no accessors of its own; the constructor's cast throws
 * ClassCastException for other message types.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.State$Value;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperP extends app.proto.builder.MessageBuilder<State$Value, MessageWrapperP>
        implements MessageLiteOrBuilder {
    public MessageWrapperP(GeneratedMessageLite message) {
        super((State$Value) message);
    }
}
