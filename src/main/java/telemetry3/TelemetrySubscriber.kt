package telemetry3

import app.adapter3.DelegatingAdapter

/** Gets each telemetry report the service produces. */
interface TelemetrySubscriber {
    fun onReport(telemetryReport: DelegatingAdapter)
}
