package telemetry.events

/** One call of the SDK's public API, by its name, [count] times. */
data class ApiCallEvent(val apiName: String, val count: Long)
