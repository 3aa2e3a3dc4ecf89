package app.config.store

import app.config.model.FeatureFlag

/** Whether a feature flag is on, asked of a state manager or of a set of active flags. */
object FeatureChecks {
    @JvmStatic
    fun isEnabled(flags: Any?, flag: FeatureFlag): Boolean = when (flags) {
        is StateManager -> flags.hasFeature(flag)
        is Collection<*> -> flag in flags
        else -> false
    }
}
