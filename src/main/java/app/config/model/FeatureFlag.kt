/*
 * Decodes a feature flag from remote configuration and keeps a fixed set of named flags in its
 * companion. Decoding requires name and enabled, while minVersion and blockedVersions default to
 * null when absent. Each companion constant is built by one private factory, and values() returns
 * all of them in a single list. flagName simply returns name.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlag(
    val name: String,
    val minVersion: String? = null,
    val enabled: Boolean,
    val blockedVersions: VersionConstraints? = null
) {
    /** The name that the remote configuration gives the flag. */
    val flagName: String
        get() = name

    /**
     * The flags that the SDK's features ask for by name; an active flag of the remote
     * configuration is one of these when the names match.
     */
    companion object {
        /**
         * Every constant is enabled with null version fields, so the constants differ only by
         * name. Data class equality compares every property, so a decoded flag equals a constant
         * only if it also has enabled set to true and both version fields null.
         */
        private fun known(name: String) = FeatureFlag(name = name, enabled = true)

        @JvmField val DISABLE_ANALYTICS_TAP_ON_SCROLLING = known("disable_analytics_tap_on_scrolling")
        @JvmField val EXPOSURE_METRICS = known("exposure_metrics")
        @JvmField val HEATMAP = known("heatmap")
        @JvmField val HEATMAP_COMPOSE = known("heatmap_compose")
        @JvmField val LOG_MONITORING = known("log_monitoring")
        @JvmField val SEND_DATA_TO_LEGACY_PIPELINE = known("send_data_to_legacy_pipeline")
        @JvmField val SEND_DATA_TO_ONE_PIPELINE = known("send_data_to_one_pipeline")
        @JvmField val SESSION_RECORDING_ENABLED = known("session_recording_enabled")
        @JvmField val SESSION_REPLAY_HARMONIZED_MASKING = known("session_replay_harmonized_masking")
        @JvmField val SIMPLIFIED_SNAPSHOTS = known("simplified_snapshots")
        @JvmField val SNAPSHOT_CAPTURE_SR = known("snapshot_capture_sr")
        @JvmField val SR_MULTIWINDOW_FORCE_MASK = known("sr_multiwindow_force_mask")
        @JvmField val WEBVIEW_DISABLE_TAG_INJECTION = known("webview_disable_tag_injection")

        /**
         * Lists all thirteen constants by hand, so a new constant must also be added here to
         * appear in the result.
         */
        fun values(): List<FeatureFlag> = listOf(
            DISABLE_ANALYTICS_TAP_ON_SCROLLING, EXPOSURE_METRICS, HEATMAP, HEATMAP_COMPOSE,
            LOG_MONITORING, SEND_DATA_TO_LEGACY_PIPELINE, SEND_DATA_TO_ONE_PIPELINE,
            SESSION_RECORDING_ENABLED, SESSION_REPLAY_HARMONIZED_MASKING, SIMPLIFIED_SNAPSHOTS,
            SNAPSHOT_CAPTURE_SR, SR_MULTIWINDOW_FORCE_MASK,
            WEBVIEW_DISABLE_TAG_INJECTION,
        )
    }
}
