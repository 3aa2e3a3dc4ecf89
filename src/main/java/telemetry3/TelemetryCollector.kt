package telemetry3

import app.adapter3.DelegatingAdapter
import app.network.detection.DeviceInfo
import config.Configuration2
import org.json.JSONObject

/** The local subscriber: each report is kept with the device values it was made on. */
class TelemetryCollector(
    deviceInfo: DeviceInfo,
    configuration: Configuration2,
) : TelemetryReportBase(deviceInfo, configuration) {
    override fun toJson(telemetryReport: DelegatingAdapter): JSONObject {
        val json = JSONObject()
        json.put("status_bar_height", deviceInfo.statusBarHeight)
        json.put("vertical_offset", deviceInfo.verticalOffset)
        json.put("configuration_kind", configuration.kind)
        return json
    }
}
