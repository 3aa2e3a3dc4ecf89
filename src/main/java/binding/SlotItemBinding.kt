package binding

import android.content.Context
import app.config.store.StateManager
import app.network.detection.DeviceInfo
import app.preferences.PreferencesStore
import app.util2.FileStorage

/**
 * Two roles, picked by the constructor. Kind 0 is the telemetry service's properties provider
 * (the SDK settings, the device info and the state manager). Kind 1 is the sink of one system
 * metric (the shared metrics store, the app context and the metric's name, "cpu" or "ram"): it
 * keeps how many samples came, the latest and the peak.
 */
class SlotItemBinding private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    constructor(key: PreferencesStore, deviceInfo: DeviceInfo, preferences: StateManager) :
        this(0, key, deviceInfo, preferences)

    constructor(store: FileStorage, context: Context, name: String) : this(1, store, context, name)

    var sampleCount = 0L
        private set
    var latest = Float.NaN
        private set
    var peak = Float.NaN
        private set

    /** Kind 1: takes one sample of the metric; negative samples (failed reads) are skipped. */
    fun record(value: Float) {
        if (value < 0f) return
        synchronized(this) {
            sampleCount++
            latest = value
            if (peak.isNaN() || value > peak) peak = value
        }
    }

    /** Kind 1: the metric's name. */
    val metricName: String
        get() = third as String

    /** Kind 0: the device and SDK properties a telemetry report is sent with. */
    fun properties(): Map<String, String> {
        val deviceInfo = second as DeviceInfo
        val stateManager = third as StateManager
        return mapOf(
            "status_bar_height" to deviceInfo.statusBarHeight.toString(),
            "in_app_active" to stateManager.isInAppActive().toString(),
        )
    }
}
