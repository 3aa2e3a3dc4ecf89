/*
 * Read-only access to an optional expiration timestamp; check hasExpirationTimestamp first,
 * because protobuf returns a default Timestamp when unset.
 */
package app.proto.builder;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface ConfigMetadataOrBuilder extends MessageLiteOrBuilder {
    boolean hasExpirationTimestamp();

    Timestamp getExpirationTimestamp();
}
