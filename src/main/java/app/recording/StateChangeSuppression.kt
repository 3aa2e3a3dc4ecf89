package app.recording

import analytics.events.StateChange

/**
 * A change after which the state tracks nothing (neither the analytics side nor the service side):
 * the sources still start recording, but get no foreground callbacks for it.
 */
internal fun StateChange.isSuppressed(): Boolean = !current.isTracking
