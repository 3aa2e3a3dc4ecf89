package telemetry2

import telemetry.setup.ApiCallCounter
import android.content.Context
import app.config.store.StateManager
import app.debuglog.Logger2
import app.network.detection.DeviceInfo
import app.preferences.PreferencesStore
import app.runtime.AppLifecycle
import app.state.ScanContext
import app.time.TelemetryStore
import binding.SlotItemBinding
import config.Configuration2
import org.json.JSONObject

/**
 * The SDK's own telemetry: it counts the public API calls (through [bridge]), times operations
 * (through [timers]) and, each time the app goes to the background, puts what was gathered since
 * the last time into one report ([lastReport]) with the custom events of [eventLog] and the
 * properties of [provider], and starts over.
 */
class TelemetryService(
    val context: Context,
    val metricTracker: PreferencesStore,
    val lifecycleObserver: AppLifecycle,
    val provider: SlotItemBinding,
    val eventLog: TelemetryStore,
    val reporter: ScanContext,
    val deviceInfo: DeviceInfo,
    val configuration: Configuration2,
    val serviceData: StateManager,
) {
    class Bridge {
        /** The API call counter. */
        val events: Any = ApiCallCounter()
    }

    class Timers {
        /** Start time of each running measurement, by key. */
        val startTimes: Any = LinkedHashMap<String, Long>()

        /** Finished durations of each key, in order. */
        val durations: Any = LinkedHashMap<String, MutableList<Long>>()

        val logger: Any = Logger2("TelemetryTimers")
    }

    val bridge = Bridge()

    val timers = Timers()

    @Volatile
    var lastReport: JSONObject? = null
        private set

    @Volatile
    private var started = false

    fun start() {
        if (started) return
        started = true
        lifecycleObserver.addBackgroundListener { report() }
    }

    /** Builds the report of what was gathered since the last one, and clears it. */
    @Suppress("UNCHECKED_CAST")
    fun report(): JSONObject {
        val json = JSONObject()
        val counter = bridge.events as ApiCallCounter
        val apiCalls = JSONObject()
        synchronized(counter.counts) {
            for ((name, count) in counter.counts) apiCalls.put(name, count)
            counter.counts.clear()
        }
        json.put("api_calls", apiCalls)
        val custom = JSONObject()
        synchronized(eventLog.events) {
            for ((key, event) in eventLog.events) custom.put(key, event.value)
            eventLog.events.clear()
        }
        json.put("custom", custom)
        val durations = timers.durations as LinkedHashMap<String, MutableList<Long>>
        val timings = JSONObject()
        for ((key, values) in durations) timings.put(key, values.toList())
        durations.clear()
        json.put("timers", timings)
        json.put("properties", JSONObject(provider.properties()))
        lastReport = json
        eventLog.logger.debug("Telemetry report: $json")
        return json
    }
}
