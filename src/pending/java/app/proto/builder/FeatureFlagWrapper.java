package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$FeatureFlag;
import com.solraren.proto.state.v1.RemoteConfig$VersionConstraints;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Accessors cast e to RemoteConfig$FeatureFlag, so another type throws ClassCastException; call
 * hasBlockedVersions before getBlockedVersions.
 */
public final class FeatureFlagWrapper extends V_2 implements FeatureFlagOrBuilder {
    public FeatureFlagWrapper(GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final boolean hasBlockedVersions() {
        return ((RemoteConfig$FeatureFlag) e).hasBlockedVersions();
    }

    @Override
    public final RemoteConfig$VersionConstraints getBlockedVersions() {
        return ((RemoteConfig$FeatureFlag) e).getBlockedVersions();
    }
}
