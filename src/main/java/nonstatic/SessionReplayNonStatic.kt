package nonstatic

/** The replay's instance-level state, next to its static controller. */
class SessionReplayNonStatic {
    @Volatile
    var started = false
}
