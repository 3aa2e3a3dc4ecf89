package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class ProjectConfigurationsBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$RemoteConfiguration.ProjectConfigurations, ProjectConfigurationsBuilder> implements MessageLiteOrBuilder {
    public ProjectConfigurationsBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$RemoteConfiguration.ProjectConfigurations) message);
    }
}
