package session

import app.config.store.StateManager
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$ScreenviewInfo` as ScreenviewInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$SessionInfo` as SessionInfo
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * What the event tracker remembers across screen views: the state manager it asks, the screen
 * views already reported, and the batch time stamp kept for each session.
 */
class ActivityHolder(val stateManager: StateManager) {
    val seenScreenViews: MutableSet<ScreenviewInfo> = Collections.newSetFromMap(ConcurrentHashMap())

    val sessionStartDates: ConcurrentHashMap<SessionInfo, Date> = ConcurrentHashMap()
}
