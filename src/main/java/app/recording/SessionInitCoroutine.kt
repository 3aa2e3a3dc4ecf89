/*
 * Reads the session id, timestamp and visibility listeners, discards each, then always throws
 * NullPointerException, so it never completes normally.
 */
package app.recording

import analytics.events.SessionRecord
import analytics.events.StateChange
import visibility.VisibilityTracker
import java.util.Date

internal suspend fun sessionInitCoroutine(sessionInfo: SessionRecord, timing: StateChange) {

    sessionInfo.sessionId.toString()
    Date(timing.timestamp)
    VisibilityTracker.listeners

    throw NullPointerException()
}
