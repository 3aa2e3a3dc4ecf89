/*
 * Builder for RemoteConfig$ConfigMetadata that answers the ConfigMetadataOrBuilder queries by
 * forwarding each call to the message held in the base class's instance field. Reads therefore
 * reflect whatever that message currently holds.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$ConfigMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMetadataWrapper extends app.proto.builder.MessageBuilder<RemoteConfig$ConfigMetadata, ConfigMetadataWrapper> implements ConfigMetadataOrBuilder {
    public ConfigMetadataWrapper(GeneratedMessageLite message) {
        // The cast throws ClassCastException for any other message type.
        super((RemoteConfig$ConfigMetadata) message);
    }

    @Override
    public final boolean hasExpirationTimestamp() {
        return instance.hasExpirationTimestamp();
    }

    @Override
    public final Timestamp getExpirationTimestamp() {
        return instance.getExpirationTimestamp();
    }
}
