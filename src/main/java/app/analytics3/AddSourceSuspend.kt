package app.analytics3

import java.util.concurrent.CopyOnWriteArrayList

internal class AddSourceSuspend(private val tracker: EventTracker, private val source: EventSource) {
    /**
     * addIfAbsent is atomic, so concurrent calls with equal sources store only one entry.
     */
    suspend fun run() {
        val result = tracker.eventCommitter.value as CopyOnWriteArrayList<EventSource>
        // the source is only added if it is not already in the list (idempotent operation)
        result.addIfAbsent(source)
    }
}
