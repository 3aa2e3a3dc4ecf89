/*
 * Holds process-wide telemetry state: init stores the Application, builds a TelemetryService from
 * AppServices and the lazily created event store and reporter, and starts it. Each factory sits
 * behind a Kotlin lazy delegate, so its store, reporter or metric list is created once on first
 * access. Custom events go straight to the event store, while API call counts and timers go
 * through the service and are silently dropped until init has run. Anything that reads services or
 * application needs init first, since application is lateinit.
 */
package telemetry.setup

import android.annotation.SuppressLint
import android.app.Application
import app.messaging.util.MessagingUtils
import app.runtime.AppLifecycle
import app.services2.AppServices
import binding.SlotItemBinding
import app.debuglog.Logger2
import telemetry.events.ApiCallEvent
import telemetry.events.CustomEvent
import telemetry2.TelemetryService

object Telemetry {
    /**
     * Shared with SystemMetricsFactory, which hands it to both the cpu and ram bindings, so both
     * write to one store.
     */
    internal val metricsStoreLazy = lazy(::MetricsHolderFactory)

    @SuppressLint("StaticFieldLeak")
    internal lateinit var application: Application

    private val eventLogLazy = lazy(::TelemetryStoreFactory)
    private val reporterLazy = lazy(::ReporterFactory)
    private val systemMetricsLazy = lazy(::SystemMetricsFactory)
    private val subscribersLazy = lazy(::SubscribersFactory)
    private val dispatcher = AppLifecycle

    /**
     * Fetched again on every access; throws UninitializedPropertyAccessException if read before
     * init assigns application.
     */
    internal val services get() = AppServices.getInstance(application)

    private var telemetryInstance: TelemetryService? = null

    fun init(application: Application) {
        // Only the first call initializes; later calls, even with a different Application, are
        // ignored.
        if (!::application.isInitialized) {
            Telemetry.application = application

            // Create the telemetry service
            telemetryInstance = TelemetryService(
                context = application,
                metricTracker = services.preferences,
                lifecycleObserver = dispatcher,
                provider = SlotItemBinding(
                    key = services.preferences,
                    deviceInfo = services.application,
                    preferences = MessagingUtils.stateManager
                ),
                eventLog = eventLogLazy.value,
                reporter = reporterLazy.value,
                deviceInfo = services.application,
                configuration = services.analytics,
                serviceData = MessagingUtils.stateManager
            )

            // Start the telemetry service
            telemetryInstance?.start()
        }
    }

    /**
     * Records a custom event under the key "custom.<name>".
     */
    fun trackCustomEvent(value: Any, name: String) {
        // Works before init, since the store factory needs no application. A repeated name
        // overwrites the earlier event, e.g. trackCustomEvent(3, "x") then trackCustomEvent(5,
        // "x") leaves only "5" under "custom.x".
        val store = eventLogLazy.value
        val key = "custom.$name"
        val stringValue = value.toString()
        val event = CustomEvent(key, stringValue)
        store.events[key] = event
        store.logger.debug("Telemetry collected custom event: $key with value: $stringValue")
    }

    /**
     * Tracks an API call.
     */
    fun trackApiCall(apiName: String) {
        val telemetry = telemetryInstance
        if (telemetry != null) {
            val bridge = telemetry.bridge
            val event = ApiCallEvent(apiName, 1L)
            (bridge.events as ApiCallCounter).h(event)
        }
    }

    /**
     * Starts timing an operation.
     */
    fun startTimer(key: String) {
        val telemetry = telemetryInstance
        if (telemetry != null) {
            val timers = telemetry.timers
            val currentTimeMillis = System.currentTimeMillis()
            val startTimes = timers.startTimes as LinkedHashMap<String, Long>
            // A second start for a key that is already running is ignored, so the earliest start
            // time is kept.
            if (startTimes.containsKey(key)) {
                (timers.logger as Logger2).debug("Time measurement with key \"$key\" already in progress")
                return
            }
            startTimes[key] = currentTimeMillis
        }
    }

    /**
     * Stops timing an operation and records the elapsed time.
     */
    fun stopTimer(key: String) {
        val telemetry = telemetryInstance
        if (telemetry != null) {
            val timers = telemetry.timers
            val currentTimeMillis = System.currentTimeMillis()
            val durations = timers.durations as LinkedHashMap<String, MutableList<Long>>
            val startTimes = timers.startTimes as LinkedHashMap<String, Long>
            if (!startTimes.containsKey(key)) {
                (timers.logger as Logger2).debug("Time measurement with key \"$key\" not started")
                return
            }
            val start = startTimes[key]
            if (start != null) {
                // E.g. a timer started at 1000 ms and stopped at 1250 ms appends 250 to that key's
                // list.
                val elapsed = currentTimeMillis - start
                if (durations.containsKey(key)) {
                    durations[key]?.add(elapsed)
                } else {
                    durations[key] = mutableListOf(elapsed)
                }
                // Removing the start time lets the same key be timed again, and its durations
                // build up across runs.
                startTimes.remove(key)
            }
        }
    }
}
