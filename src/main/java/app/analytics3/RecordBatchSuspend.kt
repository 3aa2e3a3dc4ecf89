package app.analytics3

import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$SessionInfo` as SessionInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the newest batch stamp seen per session; this call never moves a stored stamp backwards.
 */
internal class RecordBatchSuspend(private val tracker: EventTracker, private val header: BatchHeader, private val stamp: Date) {
    suspend fun run() {
        // get a reference to our session map
        val currentRegistry = tracker.sessionRegistry.sessionStartDates
        // get the session info object for this call
        val sessionKey = header.sessionInfo
        // retry until the stored timestamp is at least the given one
        var operationComplete = false
        // Compare-and-set loop: replace and putIfAbsent fail when another thread changed the entry
        // after the read, so the loop re-reads and decides again. Example: stored 5, stamp 7
        // stores 7; stamp 5 or 3 leaves 5.
        while (!operationComplete) {
            // get the stored timestamp
            val activeSessionStamp: Date? = currentRegistry[sessionKey]
            // if there is no actively tracked value or element is older than stamp
            if (activeSessionStamp == null || activeSessionStamp < stamp) {
                // and if actively tracked value for the key was found
                if (activeSessionStamp != null) {
                    // try replacing it with new value
                    // if the stored date is still activeSessionStamp
                    // then its a success, operation done
                    operationComplete = currentRegistry.replace(
                        sessionKey,
                        activeSessionStamp,
                        stamp
                    )
                } else {
                    // else try setting the value as the date provided
                    // if there is no actively tracked value at this point for the key
                    // then its a success, operation done
                    operationComplete = currentRegistry.putIfAbsent(
                        sessionKey,
                        stamp
                    ) == null
                }
            } else {
                // got here because activeSessionStamp != null && stamp is not newer than activeSessionStamp
                operationComplete = true
            }
        }
    }
}
