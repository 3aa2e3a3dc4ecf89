package app.analytics3

import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$ElementNode`
import kotlinx.coroutines.sync.withLock

internal class SetListSuspend(private val collector: EventCollector, private val newList: List<Any?>?) {
    suspend fun run() {
        // Data is built inside the mutex, but sent outside of it
        var eventData: EventToCommit? = null
        // The list is stored by reference, not copied; null is accepted and stored as is.
        collector.mutex.withLock {
            // update the context list
            @Suppress("UNCHECKED_CAST")
            collector.activeContexts = newList as List<`UnifiedAnalyticsCommonProtos$ElementNode`>?
            // compute the data but don't send it until outside the mutex
            eventData = EventCollector.buildEvent(collector)
        }
        eventData?.let {
            collector.callback.invoke(it)
        }
    }
}
