/*
 * Builder for RemoteConfig$FeatureFlag that answers the FeatureFlagOrBuilder queries by forwarding
 * each call to the message held in the base class's instance field. Reads therefore reflect that
 * message's current state.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$FeatureFlag;
import com.solraren.proto.state.v1.RemoteConfig$VersionConstraints;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class FeatureFlagWrapper extends app.proto.builder.MessageBuilder<RemoteConfig$FeatureFlag, FeatureFlagWrapper> implements FeatureFlagOrBuilder {
    public FeatureFlagWrapper(GeneratedMessageLite message) {
        // The cast throws ClassCastException for any other message type.
        super((RemoteConfig$FeatureFlag) message);
    }

    @Override
    public final boolean hasBlockedVersions() {
        return instance.hasBlockedVersions();
    }

    @Override
    public final RemoteConfig$VersionConstraints getBlockedVersions() {
        return instance.getBlockedVersions();
    }
}
