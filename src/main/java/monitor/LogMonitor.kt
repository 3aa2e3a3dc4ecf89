package monitor

import monitoring.LogMonitor as SdkMonitor

/** The SDK's health events (event id, name and details), written to the SDK's monitor log. */
object LogMonitor {
    @JvmStatic
    fun logEvent(message: String, properties: Map<String, String>) {
        SdkMonitor.shared.info("$message $properties")
    }
}
