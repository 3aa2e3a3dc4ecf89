package analytics.tracking

import android.app.Activity
import app.config.store.StateManager
import app.preferences.AppHideEventPrefsHelper
import app.preferences.PreferenceKey2
import com.google.protobuf.ByteString
import java.util.Date

/** Whether a screen transition enters or leaves the screen. */
enum class TransitionType { ENTER, EXIT }

/** An activity coming to the screen or leaving it, before screen views are tracked. */
data class ScreenTransition(val name: String, val longName: String, val type: TransitionType, val date: Date)

/** A session's clocks at one moment: elapsed realtime and wall-clock milliseconds. */
data class SdkSessionInfo(val elapsedRealtime: Long, val wallClockMillis: Long)

/** Sends the exposure-metrics event of a screen. */
fun interface ExposureMetricsHandler {
    fun send(screenName: String)
}

/** The SDK's running state as the trackers read it: the current session. */
class SdkStateRuntime private constructor() {
    @Volatile
    var stateManager: StateManager? = null

    /** The current session's id, or "" before a session exists. */
    val sessionId: String
        get() = stateManager?.currentState()?.persistedState?.user?.session?.sessionId?.toString() ?: ""

    fun currentSessionId(): String = sessionId

    companion object {
        private val instance = SdkStateRuntime()

        @JvmStatic
        fun getInstance(): SdkStateRuntime = instance
    }
}

/** The activity's class name: the simple name, or with [longName] the fully qualified one. */
fun Activity.getActivityName(longName: Boolean = false): String =
    if (longName) javaClass.name else javaClass.simpleName

fun String.encodeToByteString(): ByteString = ByteString.copyFromUtf8(this)

/** The saved hide event has been handled: its record and pending flag are removed. */
fun AppHideEventPrefsHelper.removePendingHideEvent() {
    store.remove(PreferenceKey2.IS_HIDE_EVENT_PENDING)
    store.remove(PreferenceKey2.SCHEDULED_APP_HIDE_EVENT)
}
