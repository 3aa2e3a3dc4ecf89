package app.telemetry

/** Why session replay started: the replay's start-reason proto enum; 0 is the unspecified value. */
enum class RecordingStartReason(val number: Int) {
    START_REASON_UNSPECIFIED(0),
    START_REASON_REGULAR(1),
    START_REASON_FORCED(2),
}
