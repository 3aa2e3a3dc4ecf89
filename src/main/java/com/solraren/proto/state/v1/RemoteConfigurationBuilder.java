package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class RemoteConfigurationBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$RemoteConfiguration, RemoteConfigurationBuilder> implements MessageLiteOrBuilder {
    public RemoteConfigurationBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$RemoteConfiguration) message);
    }
}
