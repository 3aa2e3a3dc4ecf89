package telemetry3

import app.adapter3.DelegatingAdapter
import app.network.detection.DeviceInfo
import config.Configuration2
import org.json.JSONObject

/** A subscriber that turns each report into JSON (see [toJson]) and keeps the results in order. */
abstract class TelemetryReportBase(
    val deviceInfo: DeviceInfo,
    val configuration: Configuration2,
) : TelemetrySubscriber {
    val reports: MutableList<JSONObject> = mutableListOf()

    abstract fun toJson(telemetryReport: DelegatingAdapter): JSONObject

    override fun onReport(telemetryReport: DelegatingAdapter) {
        val json = toJson(telemetryReport)
        synchronized(reports) { reports.add(json) }
    }
}
