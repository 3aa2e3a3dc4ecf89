package app.analytics3

import kotlinx.coroutines.sync.withLock

internal class MergeMapSuspend(private val collector: EventCollector, private val values: LinkedHashMap<out Any?, Any?>) {
    suspend fun run() {
        // Data is built inside the mutex, but sent outside of it
        var eventData: CoalesceBinary? = null
        // Keys already in scrollerPosition take the new values. Nothing is sent if eventData stays
        // null.
        collector.mutex.withLock {
            // put the values in the map
            collector.scrollerPosition.putAll(values)
            // compute the data but don't send it until outside the mutex
            eventData = EventCollector.buildEvent(collector)
        }
        // kotlinx Mutex is not reentrant, so a callback that locks it again would deadlock here.
        eventData?.let {
            collector.callback.invoke(it)
        }
    }
}
