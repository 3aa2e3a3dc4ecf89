package app.ui2

/** The app's visibility as the tracking coordinator reads it: the build's [visibility.VisibilityTracker]. */
typealias VisibilityTracker = visibility.VisibilityTracker

/** Foreground or background: the build's [visibility.AppState]. */
typealias AppState = visibility.AppState
