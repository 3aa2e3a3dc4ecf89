package app.analytics3

import kotlinx.coroutines.sync.withLock

internal class MarkScreenReadySuspend(private val collector: EventCollector) {
    suspend fun run() {
        // Data is built inside the mutex, but sent outside of it
        var eventData: CoalesceBinary? = null
        // Flag and build share one lock, so no other locked update slips between setting
        // isScreenReady and building.
        collector.mutex.withLock {
            // set the flag
            collector.isScreenReady = true
            // compute the data but don't send it until outside the mutex
            eventData = EventCollector.buildEvent(collector)
        }
        eventData?.let {
            collector.callback.invoke(it)
        }
    }
}
