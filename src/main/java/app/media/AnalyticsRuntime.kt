package app.media

import android.os.Bundle
import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

/** One level of the measurement log; each message goes to logcat under "FA" at [priority]. */
class LogStore(private val priority: Int) {
    fun logMessage(format: String?) {
        Log.println(priority, TAG, format.orEmpty())
    }

    fun logWithArg(arg: Any?, format: String?) {
        Log.println(priority, TAG, "${format.orEmpty()}: $arg")
    }

    fun logWithTwoArgs(format: String?, arg1: Any?, arg2: Any?) {
        Log.println(priority, TAG, "${format.orEmpty()}: $arg1, $arg2")
    }

    fun logWithThreeArgs(arg1: Any?, arg2: Any?, arg3: Any?, format: String?) {
        Log.println(priority, TAG, "${format.orEmpty()}: $arg1, $arg2, $arg3")
    }

    private companion object {
        const val TAG = "FA"
    }
}

/** The measurement log's levels; the service and internal ones are errors and warnings of their source. */
class MeasurementLog {
    @JvmField val debug = LogStore(Log.DEBUG)
    @JvmField val verbose = LogStore(Log.VERBOSE)
    @JvmField val info = LogStore(Log.INFO)
    @JvmField val warning = LogStore(Log.WARN)
    @JvmField val serviceWarning = LogStore(Log.WARN)
    @JvmField val internalWarning = LogStore(Log.WARN)
    @JvmField val error = LogStore(Log.ERROR)
    @JvmField val serviceError = LogStore(Log.ERROR)
    @JvmField val internalError = LogStore(Log.ERROR)
}

/** The one thread the measurement work runs on, in the order it is scheduled. */
class MeasurementWorker {
    @Volatile
    private var thread: Thread? = null

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { task ->
        Thread(task, "Measurement Worker").also { thread = it }
    }

    fun schedule(task: Runnable) {
        executor.execute(task)
    }

    fun checkOnWorkerThread() {
        check(Thread.currentThread() === thread) { "Call expected from worker thread" }
    }
}

/** A stored text value. */
class StoredString {
    @Volatile
    private var value: String? = null

    fun setValue(value: String?) {
        this.value = value
    }

    fun getValue(): String? = value
}

/** What the measurement keeps between runs: the screen last recorded and when. */
class PersistedState {
    @JvmField val pendingScreen = StoredString()
    @JvmField val screenTimestamp = AtomicLong()
}

/** The measurement's settings: values set for a setting override the setting's own default. */
class MeasurementSettings {
    private val values = HashMap<Any?, Long>()

    fun setLong(setting: Any?, value: Long) {
        synchronized(values) { values[setting] = value }
    }

    /** The value set for [setting] (the [appId] is not told apart here); else the setting's default when it is a number. */
    fun getLong(appId: String?, setting: Any?): Long =
        synchronized(values) { values[setting] } ?: (setting as? Number)?.toLong() ?: 0L
}

/** The measurement's running parts: its log, worker thread, stored state and settings. */
class AnalyticsRuntime {
    @JvmField val log = MeasurementLog()
    @JvmField val worker = MeasurementWorker()
    @JvmField val persistedState = PersistedState()
    @JvmField val settings = MeasurementSettings()

    @Volatile
    var disabled: Boolean = false

    fun isDisabled(): Boolean = disabled

    companion object {
        /** Fails when a part the runtime needs was never created. */
        @JvmStatic
        fun ensureActive(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        /** Fails when a part of the stored state was never created. */
        @JvmStatic
        fun ensureInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}

/** Where events are logged from: [host] is the runtime they go to. */
class EventLogBridge(@JvmField val host: Any?)

/** An event the measurement logged: its origin, name, parameters and time. */
class LoggedEvent(
    @JvmField val origin: String?,
    @JvmField val name: String?,
    @JvmField val params: Bundle?,
    @JvmField val timestamp: Long,
)

/** Logs the events the app itself raises (errors among them), keeping them in order. */
class ClientEventLogger {
    @JvmField
    val events: MutableList<LoggedEvent> = ArrayList()

    fun logEventInternal(origin: String?, name: String?, params: Bundle?, addToBundle: Boolean, fromClient: Boolean, timestamp: Long) {
        synchronized(events) { events.add(LoggedEvent(origin, name, params, timestamp)) }
    }
}

/** The measurement service: its [runtime] once started and the worker its tasks run on. */
class MeasurementService(@JvmField val runtime: AnalyticsRuntime?) {
    fun scheduler(): MeasurementWorker = runtime?.worker ?: fallbackWorker

    private val fallbackWorker by lazy { MeasurementWorker() }
}

/** The error reports' configuration, once it is loaded; null before. */
class ConfigHolder {
    @Volatile
    var configuration: Configuration? = null

    fun currentConfiguration(): Configuration? = configuration

    class Configuration(private val project: ProjectConfig?) {
        fun projectConfig(): ProjectConfig? = project
    }

    /** The project's settings: the public key the reports' keys are encrypted with. */
    class ProjectConfig(@JvmField val encryptionPublicKey: String?)
}

/** Whether the user consented to a kind of storage. */
enum class ConsentStatus { UNINITIALIZED, DENIED, GRANTED }

/** The one-character codes consent is stored under. */
object ConsentCodes {
    @JvmStatic
    fun statusFor(code: Char): ConsentStatus = when (code) {
        '1' -> ConsentStatus.GRANTED
        '0' -> ConsentStatus.DENIED
        else -> ConsentStatus.UNINITIALIZED
    }
}
