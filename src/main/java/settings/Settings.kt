package settings

import common.SessionSettings
import flags.FeatureFlags

/**
 * Settings as cached: they hold until [expiresAtMillis]. The rest default to the values that a
 * settings JSON without them gives.
 */
class Settings(
    val expiresAtMillis: Long,
    val cacheDurationSeconds: Int,
    val sessionSettings: SessionSettings = SessionSettings(8),
    val featureFlags: FeatureFlags = FeatureFlags(true, false, false),
    val settingsVersion: Int = 0,
    val onDemandUploadRatePerMinute: Double = 10.0,
    val onDemandBackoffBase: Double = 1.2,
    val onDemandBackoffStepDurationSeconds: Int = 60,
)

/** What a settings request names: the app and its build. */
class SettingsRequest(val googleAppId: String, val buildVersion: String)
