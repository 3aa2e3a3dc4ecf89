package app.recording2

/** Why a recording starts: as the sampling rules start it, or forced by the app. */
enum class StartReason {
    REGULAR,
    FORCED,
}
