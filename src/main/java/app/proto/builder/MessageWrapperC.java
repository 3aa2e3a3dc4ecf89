/*
 * Builder for RemoteConfig$StaticResourceManager with no accessors of its own; the constructor's
 * cast throws ClassCastException for any other message type.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$StaticResourceManager;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapperC extends app.proto.builder.MessageBuilder<RemoteConfig$StaticResourceManager, MessageWrapperC>
        implements MessageLiteOrBuilder {
    public MessageWrapperC(GeneratedMessageLite message) {
        super((RemoteConfig$StaticResourceManager) message);
    }
}
