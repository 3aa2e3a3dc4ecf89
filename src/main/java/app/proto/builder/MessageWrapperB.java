/*
 * Builder for RemoteConfig$NorlaVoConfig with no accessors of its own; the constructor's cast
 * throws ClassCastException for any other message type.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$NorlaVoConfig;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperB extends app.proto.builder.MessageBuilder<RemoteConfig$NorlaVoConfig, MessageWrapperB>
        implements MessageLiteOrBuilder {
    public MessageWrapperB(GeneratedMessageLite message) {
        super((RemoteConfig$NorlaVoConfig) message);
    }
}
