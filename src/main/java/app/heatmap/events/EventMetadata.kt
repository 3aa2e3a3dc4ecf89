/*
 * Gathers device, app and screen details into one metadata object for events, either by reading
 * them from the device info and state manager or by copying another instance. The reading
 * constructor fills the type-origin and resolution JSON objects inside guarded blocks, so a JSON
 * error is only logged and leaves that object partly filled while construction goes on. Resolution
 * gets the ratio and status-bar height only when the heatmap feature flag is on.
 */
package app.heatmap.events

import app.R
import app.config.model.FeatureFlag
import app.config.store.StateManager
import app.network.detection.DeviceInfo
import app.util.MathUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds device and app metadata attached to events.
 */
internal class EventMetadata {
    val type: Int
    val locale: String?
    val appVersion: String?
    val packageName: String?
    val timeZone: String?
    val typeOrigin: JSONObject
    val resolution: JSONObject
    val events: JSONArray
    val timestamp: Long
    val deviceId: String?
    var deviceType: Int = 0
    var extra: String? = null

    internal constructor(
        stateManager: StateManager,
        deviceInfo: DeviceInfo
    ) {
        val context = deviceInfo.context

        // 2 when the isTablet boolean resource is true, otherwise 1.
        val type =
            if (context.resources.getBoolean(R.bool.isTablet)) 2 else 1
        val logger = deviceInfo.logger

        this.type = type
        this.deviceId = deviceInfo.deviceId()
        this.locale = Locale.getDefault().toString()
        this.appVersion = deviceInfo.appVersion()
        this.packageName = deviceInfo.packageName()
        this.timeZone = TimeZone.getDefault().id
        typeOrigin = JSONObject()
        try {
            typeOrigin.put("sf", "release")
            typeOrigin.put("an", deviceInfo.appInfo.appName())
            typeOrigin.put("st", "sdk-android")
        } catch (e: JSONException) {
            logger.debugWithThrowable("Failed to get Type Origin json for event.", e)
        }
        val isHeatmapEnabled = stateManager.hasFeature(FeatureFlag.HEATMAP)
        val resolution = JSONObject()

        try {
            val width = deviceInfo.convert(deviceInfo.screenWidth)
            val height = deviceInfo.convert(deviceInfo.screenHeight)
            resolution.put("w", width)
            resolution.put("h", height)
            resolution.put("d", deviceInfo.density)
            if (isHeatmapEnabled) {
                // Height is scaled by 1000 before the ratio call, so converted sizes of 400 wide
                // and 800 high pass 2000f.
                resolution.put("ra", MathUtils.ratio(height.toFloat() * 1000f / width.toFloat()))
                resolution.put("sbh", deviceInfo.convert(deviceInfo.statusBarHeight))
            }
        } catch (e: JSONException) {
            logger.debugWithThrowable("Failed to process device resolution for bundle.", e)
        }

        this.resolution = resolution
        events = JSONArray()
        // Creation time in epoch milliseconds, taken after all other fields are set.
        timestamp = Date().time
    }

    /**
     * Copies every field, including deviceType and extra, but shares the same typeOrigin,
     * resolution and events instances, so adding to events through the copy also changes the
     * source.
     */
    internal constructor(metadata: EventMetadata) {
        deviceId = metadata.deviceId
        deviceType = metadata.deviceType
        type = metadata.type
        locale = metadata.locale
        appVersion = metadata.appVersion
        packageName = metadata.packageName
        timeZone = metadata.timeZone
        extra = metadata.extra
        typeOrigin = metadata.typeOrigin
        resolution = metadata.resolution
        events = metadata.events
        timestamp = metadata.timestamp
    }
}
