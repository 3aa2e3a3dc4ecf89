package app.telemetry

/** The app's move to the background or foreground: the replay's app-state proto enum; 0 is the unspecified value. */
enum class AppStateTransition(val number: Int) {
    TRANSITION_UNSPECIFIED(0),
    TRANSITION_BACKGROUND(1),
    TRANSITION_FOREGROUND(2),
}
