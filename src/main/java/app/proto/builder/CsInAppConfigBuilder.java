package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$CsInAppConfig;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class CsInAppConfigBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$CsInAppConfig, CsInAppConfigBuilder> implements MessageLiteOrBuilder {
    public CsInAppConfigBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$CsInAppConfig) message);
    }
}
