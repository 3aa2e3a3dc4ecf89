package telemetry.setup

import app.debuglog.Logger2
import telemetry3.TelemetryCollector
import telemetry3.TelemetryReportSerializer
import telemetry3.TelemetrySubscriber

/**
 * Both subscribers get device info and configuration through Telemetry.services, so application
 * must already be set.
 */
fun SubscribersFactory(): List<TelemetrySubscriber> {
    val collector = TelemetryCollector(Telemetry.services.deviceInfo, Telemetry.services.configuration)
    val serializer = TelemetryReportSerializer(Telemetry.services.deviceInfo, Telemetry.services.configuration)
    Logger2("TelemetryLocalSubscriber")
    return listOf(collector, serializer)
}
