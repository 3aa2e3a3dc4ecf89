/*
 * Creates the two telemetry subscribers, a collector and a report serializer, both given the same
 * application and analytics services; needs Telemetry.init first, because services reads the
 * lateinit application.
 */
package telemetry.setup

import app.debuglog.Logger2
import telemetry3.TelemetryCollector
import telemetry3.TelemetryReportSerializer
import telemetry3.TelemetrySubscriber

fun SubscribersFactory(): List<TelemetrySubscriber> {
    val collector = TelemetryCollector(Telemetry.services.application, Telemetry.services.analytics)
    val serializer = TelemetryReportSerializer(Telemetry.services.application, Telemetry.services.analytics)
    Logger2("TelemetryLocalSubscriber")
    return listOf(collector, serializer)
}
