package telemetry.setup

import telemetry.events.ApiCallEvent

/** Counts the SDK's public API calls by name (the telemetry bridge's event sink). */
class ApiCallCounter {
    val counts: MutableMap<String, Long> = LinkedHashMap()

    fun h(event: ApiCallEvent) {
        synchronized(counts) {
            counts[event.apiName] = (counts[event.apiName] ?: 0L) + event.count
        }
    }
}
