package remoteconfig;

import com.solraren.proto.state.v1.RemoteConfig$BodyAttributePath;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no accessors of its own; only the superclass constructor runs.
 */
public final class BodyAttributePathBuilder extends app.proto.builder.MessageBuilder<RemoteConfig$BodyAttributePath, BodyAttributePathBuilder>
        implements MessageLiteOrBuilder {
    public BodyAttributePathBuilder(GeneratedMessageLite message) {
        super((RemoteConfig$BodyAttributePath) message);
    }
}
