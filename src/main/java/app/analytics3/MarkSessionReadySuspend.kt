package app.analytics3

import kotlinx.coroutines.sync.withLock

internal class MarkSessionReadySuspend(private val collector: EventCollector) {
    suspend fun run() {
        // Data is built inside the mutex, but sent outside of it
        var eventData: CoalesceBinary? = null
        collector.mutex.withLock {
            // set the flag
            collector.isSessionReady = true
            // compute the data but don't send it until outside the mutex
            eventData = EventCollector.buildEvent(collector)
        }
        // Sent after unlocking, so callbacks from concurrent calls may arrive in a different order
        // than their locked updates.
        eventData?.let {
            collector.callback.invoke(it)
        }
    }
}
