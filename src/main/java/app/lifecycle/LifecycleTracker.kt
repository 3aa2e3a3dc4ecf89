package app.lifecycle

import android.os.Handler
import android.os.Looper
import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import app.config3.SchedulerConfigProvider
import app.window.WindowCallbackWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import rendering.PreDrawTracker
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Predicate
import analytics.tracking.SdkStateRuntime
import app.analytics3.DefaultValues
import app.debuglog.Logger2
import app.preferences.PreferenceKey2
import app.preferences.PreferencesStore
import app.tracking2.AppHideEventBuilder
import app.tracking2.LegacyComponentsHolder
import java.lang.ref.WeakReference
import java.util.Date

/** Hears the decor view's layout passes while the glass is attached. */
class DecorLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    val logger = Logger2("DecorLayoutListener")

    /** The window whose decor view it listens to. */
    @Volatile
    var windowRef: WeakReference<Window?> = WeakReference(null)

    @Volatile
    var layoutPasses = 0
        private set

    override fun onGlobalLayout() {
        layoutPasses++
    }
}

/** What the glass attaches to an activity's window. */
class GlassInterceptors {
    val layoutListener = DecorLayoutListener()

    /** The touch listeners that the window callback wrapper tells (weak references). */
    @Volatile
    var listeners: List<Any> = emptyList()

    val windowHelper = WindowHelper()
}

/** Puts the glass's callback wrapper in front of a window's callback. */
class WindowHelper {
    /** Wraps the window's callback once; a callback already wrapped is left as it is. */
    fun install(window: Window, provider: SchedulerConfigProvider) {
        val callback = window.callback
        if (callback !is WindowCallbackWrapper) window.callback = WindowCallbackWrapper(callback, provider)
    }
}

/** The touch capture laid over the resumed activity's decor view. */
class Glass {
    val logger = Logger2("Glass")

    @Volatile
    var isActive: Boolean = false

    @Volatile
    var decorViewRef: WeakReference<View?> = WeakReference(null)

    val interceptors = GlassInterceptors()

    /** Turns the touches the glass captures into gestures; set when the SDK starts the glass. */
    lateinit var gestureProcessor: app.gestures.TouchGestureProcessor

    /** Activities the glass is not laid over (it keeps their decor view, but adds no listener). */
    @Volatile
    var skipFilter: Predicate<Activity> = Predicate { false }
}

/** What runs each time an activity resumes. */
class ResumeListeners {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun add(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun onResume() {
        listeners.forEach { it() }
    }
}

/** Follows the resumed activity's decor view; [state] is the view attached before the last resume. */
class ViewTracker {
    @Volatile
    var state: WeakReference<View>? = null

    private var root: WeakReference<View>? = null

    @Volatile
    var resumed = false
        private set

    fun readState(): WeakReference<View>? = root

    fun attach(view: View, resumed: Boolean) {
        root = WeakReference(view)
        this.resumed = resumed
    }
}

/** Where the tracker's tracking work is launched: off the main thread, one failure not ending the rest. */
class TrackerEvents {
    val scope = CoroutineScope(SupervisorJob())
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}

/** Where the tracker keeps the hide record between a pause and the next start. */
class TrackerPreferences(val storage: PreferencesStore)

/**
 * Follows the app going to the background: on a pause it detaches the glass and schedules the
 * app-hide event, which [HideTask] sends after a short delay unless the app comes back first.
 */
internal class LifecycleTracker(
    val components: LegacyComponentsHolder,
    val preferences: TrackerPreferences,
) {
    val logger = Logger2("LifecycleTracker")
    val glass = Glass()
    val sessionProvider: SdkStateRuntime = SdkStateRuntime.getInstance()
    val handler = Handler(Looper.getMainLooper())
    val resumeListener = ResumeListeners()
    val viewTracker = ViewTracker()
    val preDrawTracker = PreDrawTracker()
    val eventTracker = TrackerEvents()

    /** The hide task posted last; a resume before it runs cancels it. */
    @Volatile
    var pendingHide: Runnable? = null

    fun cancelPendingHide() {
        pendingHide?.let { handler.removeCallbacks(it) }
        pendingHide = null
    }
}

/** Sends the app-hide event of [date] and clears the saved record and its pending flag. */
internal class HideTask(private val tracker: LifecycleTracker, private val date: Date) : Runnable {
    override fun run() {
        if (tracker.pendingHide !== this) return
        tracker.pendingHide = null
        val components = tracker.components
        components.eventSource.trackEvent(
            AppHideEventBuilder,
            DefaultValues.DEFAULT,
            libraryInfo = components.sdkLibraryInfo,
            date = date,
        )
        val storage = tracker.preferences.storage
        storage.remove(PreferenceKey2.SCHEDULED_APP_HIDE_EVENT)
        storage.remove(PreferenceKey2.IS_HIDE_EVENT_PENDING)
        tracker.logger.debug("hide event sent")
    }
}
