/*
 * Builder for State$SdkUser with no accessors of its own; the constructor's cast throws
 * ClassCastException for other message types.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.State$SdkUser;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperO extends app.proto.builder.MessageBuilder<State$SdkUser, MessageWrapperO>
        implements MessageLiteOrBuilder {
    public MessageWrapperO(GeneratedMessageLite message) {
        super((State$SdkUser) message);
    }
}
