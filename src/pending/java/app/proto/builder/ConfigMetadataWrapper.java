package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$ConfigMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.V_2;

/**
 * Accessors cast e to RemoteConfig$ConfigMetadata, so another type throws ClassCastException;
 * check hasExpirationTimestamp before reading the timestamp.
 */
public final class ConfigMetadataWrapper extends V_2 implements ConfigMetadataOrBuilder {
    public ConfigMetadataWrapper(GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final boolean hasExpirationTimestamp() {
        return ((RemoteConfig$ConfigMetadata) e).hasExpirationTimestamp();
    }

    @Override
    public final Timestamp getExpirationTimestamp() {
        return ((RemoteConfig$ConfigMetadata) e).getExpirationTimestamp();
    }
}
