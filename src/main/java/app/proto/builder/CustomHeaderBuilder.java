package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$CustomHeader;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the message that names it; adds no accessors, the constructor only forwards the message.
 */
public final class CustomHeaderBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$CustomHeader, CustomHeaderBuilder> implements MessageLiteOrBuilder {
    public CustomHeaderBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$CustomHeader) message);
    }
}
