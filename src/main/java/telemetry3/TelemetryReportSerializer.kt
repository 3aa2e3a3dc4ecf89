package telemetry3

import app.adapter3.DelegatingAdapter
import config.Configuration2
import app.network.detection.DeviceInfo
import org.json.JSONObject

/**
 * A telemetry report serializer that produces an empty JSON object for every report.
 */
class TelemetryReportSerializer(
    deviceInfo: DeviceInfo,
    configuration: Configuration2,
) : TelemetryReportBase(deviceInfo, configuration) {
    /**
     * Every report maps to a fresh empty object, so nothing from the report, device info or
     * configuration reaches the output.
     */
    override fun toJson(telemetryReport: DelegatingAdapter): JSONObject {
        return JSONObject()
    }
}
