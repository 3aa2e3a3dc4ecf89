package tracking

/** Follows which of the app's view contexts are visible and reports the changes. */
interface VisibilityTracker
