package engine

import config.CacheSize
import decoder.DecoderOptions

/**
 * The crash reporter's settings: when they expire (epoch milliseconds), the session limits, what
 * is collected, and the on-demand upload rate per minute with its back-off base and step length
 * in seconds.
 */
data class EngineConfig(
    val expiresAtMillis: Long,
    val sessionData: CacheSize,
    val featureFlags: DecoderOptions,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)
