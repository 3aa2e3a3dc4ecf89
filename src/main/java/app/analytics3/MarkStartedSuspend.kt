package app.analytics3

import kotlinx.coroutines.sync.withLock

internal class MarkStartedSuspend(private val collector: EventCollector) {
    suspend fun run() {
        // Data is built inside the mutex, but sent outside of it
        var eventData: CoalesceBinary? = null
        collector.mutex.withLock {
            // set the flag
            collector.isStarted = true
            // compute the data but don't send it until outside the mutex
            eventData = EventCollector.buildEvent(collector)
        }
        // Runs on every call, even when isStarted was already true, so repeated calls each send an
        // event.
        eventData?.let {
            collector.callback.invoke(it)
        }
    }
}
