package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$VersionConstraints;
import com.google.protobuf.H0_2;

/**
 * Pair the getter with its has-check; unset constraints return a default instance.
 */
public interface FeatureFlagOrBuilder extends H0_2 {
    boolean hasBlockedVersions();

    RemoteConfig$VersionConstraints getBlockedVersions();
}
