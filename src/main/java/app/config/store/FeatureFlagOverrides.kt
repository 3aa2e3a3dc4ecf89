package app.config.store

import app.config.model.FeatureFlag

/**
 * The feature-flag overrides that the client-mode settings screen sets: while [isEnabled], the
 * SDK's active flags are [getEnabledFlags] in place of the remote configuration's.
 */
class FeatureFlagOverrides(private val enabled: Boolean, private val enabledFlags: Set<FeatureFlag>) {
    fun isEnabled(): Boolean = enabled

    fun getEnabledFlags(): Set<FeatureFlag> = enabledFlags
}
