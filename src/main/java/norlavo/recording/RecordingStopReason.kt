package norlavo.recording

/**
 * Why the session recording stopped (written: no file holds it), in the order whose ordinals the
 * replay's stop event reports; the three that it reports as unspecified (0, 2, 6) have no
 * counterpart among the stop-reason proto's values.
 */
enum class RecordingStopReason {
    UNSPECIFIED,
    STORAGE_EXCEEDED,
    OTHER_2,
    OPT_OUT,
    TRACKING_PAUSED,
    SDK_DISABLED,
    OTHER_6,
    APP_VERSION_BLOCKED,
    NOT_IN_SAMPLE,
    MANUAL_STOP,
    PERFORMANCE_IMPACT,
}
