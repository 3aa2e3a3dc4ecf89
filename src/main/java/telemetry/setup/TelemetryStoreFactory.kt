/*
 * Creates a fresh TelemetryStore; Telemetry keeps one instance through its lazy event log.
 */
package telemetry.setup

import app.time.TelemetryStore

internal fun TelemetryStoreFactory() = TelemetryStore()
