package visibility

/** Whether the app is in the foreground or the background, as [VisibilityTracker] holds it. */
enum class AppState {
    VISIBILITY_STATE_APP_FOREGROUND,
    VISIBILITY_STATE_APP_BACKGROUND,
}
