package app.analytics3

import kotlinx.coroutines.sync.withLock

internal class SetFunctionSuspend(private val collector: EventCollector, private val transformer: ((Any?) -> Any?)?) {
    suspend fun run() {
        // Data is built inside the mutex, but sent outside of it
        var eventData: CoalesceBinary? = null
        // A null transformer is stored as is; the event is built after the swap, under the same
        // lock.
        collector.mutex.withLock {
            // update the event initializer
            collector.eventInitializer = transformer as ((app.proto.builder.MessageBuilder<*, *>) -> Unit)?
            // compute the data but don't send it until outside the mutex
            eventData = EventCollector.buildEvent(collector)
        }
        eventData?.let {
            collector.callback.invoke(it)
        }
    }
}
