package app.proto.builder;

import com.google.protobuf.H0_2;
import com.google.protobuf.Timestamp;

/**
 * Pair the getter with its has-check; an unset timestamp returns a default.
 */
public interface ConfigMetadataOrBuilder extends H0_2 {
    boolean hasExpirationTimestamp();

    Timestamp getExpirationTimestamp();
}
