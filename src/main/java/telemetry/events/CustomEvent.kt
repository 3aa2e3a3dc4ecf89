package telemetry.events

/** A custom telemetry value, stored under [key] ("custom.<name>"). */
data class CustomEvent(val key: String, val value: String)
