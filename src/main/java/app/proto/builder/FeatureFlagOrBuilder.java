/*
 * Read-only access to an optional blocked-versions constraint; hasBlockedVersions tells whether
 * getBlockedVersions holds a real value or the protobuf default.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$VersionConstraints;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FeatureFlagOrBuilder extends MessageLiteOrBuilder {
    boolean hasBlockedVersions();

    RemoteConfig$VersionConstraints getBlockedVersions();
}
