/*
 * Tells one source that a session has begun, passing the session id as text, the timestamp as a
 * Date and whether the tracker currently reports the app as foregrounded, then logs completion
 * under the entry's String key.
 */
package app.recording

import analytics.events.SessionRecord
import analytics.events.StateChange
import io.heap.core.api.plugin.contract.Source
import logging.ErrorLogger
import visibility.AppState
import visibility.VisibilityTracker
import java.util.Date

internal suspend fun initializeSourceCoroutine(entry: Map.Entry<*, *>, sessionInfo: SessionRecord, timing: StateChange) {
    val source = (entry.value as Source)
    val sessionIdText = sessionInfo.sessionId.toString()
    val date = Date(timing.timestamp)
    val isForeground = VisibilityTracker.state == AppState.VISIBILITY_STATE_APP_FOREGROUND
    source.onSessionStart(sessionIdText, date, isForeground)
    ErrorLogger.report("Source ${entry.key as String} has completed all work related to session initialization.")
}
