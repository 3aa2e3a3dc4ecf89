/*
 * Holds the settings serialized for a bridge payload; the protobuf feature flags and masking rules
 * are converted to model classes by write-only custom serializers.
 */
package app.bridge.config

import com.solraren.proto.state.v1.`RemoteConfig$FeatureFlag`
import com.solraren.proto.state.v1.`RemoteConfig$MaskingRules`
import kotlinx.serialization.Serializable

@Serializable
data class BridgeConfig(
    val isCrashReporterEnabled: Boolean,
    val isApiErrorsEnabled: Boolean,
    val tagId: String?,
    val enabledFeatureFlags: List<@Serializable(with = FeatureFlagSerializer::class) `RemoteConfig$FeatureFlag`>,
    @Serializable(with = MaskingRulesSerializer::class)
    val maskingRules: `RemoteConfig$MaskingRules`,
)
