package app.time

import app.debuglog.Logger2
import telemetry.events.CustomEvent

/** The telemetry event log: the latest custom event under each key, in the order first stored. */
class TelemetryStore {
    val events: MutableMap<String, CustomEvent> = LinkedHashMap()

    val logger: Logger2 = Logger2("TelemetryStore")
}
