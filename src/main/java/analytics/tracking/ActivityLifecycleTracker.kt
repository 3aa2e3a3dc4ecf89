/*
 * Turns Android activity lifecycle callbacks into screen-view and transition events once tracking
 * starts. Constructing the tracker wires it into the scroll watcher and the state manager. The
 * first onTrackingStarted call that includes the DXA adapter type does three things in order: it
 * sends any hide event saved for the current session, registers the lifecycle callbacks and
 * replays a resume for the live activity. Resume and pause of activities that no filter excludes
 * are routed to the main thread. There, a resume either sends a screen view or records an ENTER
 * transition, depending on the tracking flag, and a pause records an EXIT transition. Destroying
 * an activity detaches its scroll watchers.
 */
package analytics.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import app.config.store.StateListener
import app.config.store.StateManager
import app.debuglog.Logger2
import app.gestures.GestureInterceptor
import app.config.store.StateListenerDefaults as MessagingUtils
import app.network.detection.DeviceInfo
import app.pool.ActivityFilter
import app.runtime.LiveActivityProvider
import app.runtime.SdkLibraryInfo
import app.scroll.ScrollWatcherController
import app.tracking2.AppHideEventBuilder
import app.tracking2.LegacyComponentsHolder
import analytics.events.StateChange
import analytics.screenview.ScreenViewProcessor
import app.analytics3.DefaultValues
import analytics.events.ScreenView
import app.analytics3.EventTracker
import app.preferences.AppHideEventPrefsHelper
import app.preferences.PreferenceKey2
import services.ElementData
import json.parseSavedAppHideEvent
import logging.logError
import analytics.events.AdapterType
import java.util.Date

internal class ActivityLifecycleTracker(
    private val eventSenderHelper: LegacyComponentsHolder,
    private val appHideEventPrefsHelper: AppHideEventPrefsHelper,
    private val notToBeTrackedActivityFilters: List<ActivityFilter>,
    private val gesturesInterceptor: GestureInterceptor,
    private val screenViewProcessor: ScreenViewProcessor,
    private val liveActivityProvider: LiveActivityProvider,
    private val deviceInfo: DeviceInfo,
    private val eventSource: EventTracker,
    private val libraryInfo: SdkLibraryInfo,
    private val scrollWatcherController: ScrollWatcherController,
    private val stateManager: StateManager,
    private val sendExposureMetricsEventHandler: ExposureMetricsHandler,
    private val application: Application
) : Application.ActivityLifecycleCallbacks, StateListener {
    private val LOGGER = Logger2("CsActivityCallbacks")
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The tasks are held as fields so runOnMainThread can either invoke them directly or post them
     * to the main handler with the activity captured.
     */
    private val activityPausedTask: (Activity) -> Unit = { onActivityPausedImmediate(it) }
    private val activityResumedTask: (Activity) -> Unit = { onActivityResumedImmediate(it) }
    /**
     * Becomes true at the end of the first qualifying onTrackingStarted; it stops that setup from
     * running twice and decides whether a resume sends a screen view.
     */
    private var tracking = false
    /**
     * The screen view that incoming scroll events are attached to; while it is null,
     * handleScrollEvent drops them.
     */
    var datePicker: ScreenView? = null

    init {
        // Constructing the tracker is enough to start receiving scroll and state callbacks;
        // lifecycle callbacks wait for onTrackingStarted.
        scrollWatcherController.scrollListener = ::handleScrollEvent
        stateManager.addListener(this)
    }

    private fun handleScrollEvent(scrollX: Int, scrollY: Int, timestamp: Long) {
        val screenView = datePicker ?: return
        screenViewProcessor.addScrollEvent(screenView, scrollX, scrollY, timestamp)
    }

    override fun onTrackingStarted(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange
    ) {
        // Acts only once, and only for a service containing the DXA adapter type; any later call
        // falls through with no effect.
        if (!tracking && AdapterType.DXA in service) {
            LOGGER.debug("SDK started tracking...")
            // Send a hide event that was saved for the current session and not sent yet
            val helper = eventSenderHelper
            val prefsHelper = helper.appHideEventPrefsHelper
            // A pending flag gates the replay, and the saved event is sent only if it belongs to
            // the current session, so a hide saved in an earlier session is discarded.
            if (prefsHelper.store.getBoolean(PreferenceKey2.IS_HIDE_EVENT_PENDING, false)) {
                val serialized = prefsHelper.store.getString(PreferenceKey2.SCHEDULED_APP_HIDE_EVENT, null)
                if (serialized != null) {
                    try {
                        val savedEvent = parseSavedAppHideEvent(serialized)
                        if (savedEvent != null && savedEvent.sessionId == SdkStateRuntime.getInstance().sessionId) {
                            val logger = LegacyComponentsHolder.LOGGER
                            logger.debug("sending hide event")
                            // The event is stamped with the saved hide time rather than the time
                            // it is sent.
                            val date = Date(savedEvent.timestamp)
                            helper.eventSource.trackEvent(
                                AppHideEventBuilder,
                                DefaultValues.DEFAULT,
                                libraryInfo = helper.sdkLibraryInfo,
                                date = date
                            )
                            logger.debug("hide event pending flag removed")
                        }
                    } catch (e: Throwable) {
                        LegacyComponentsHolder.LOGGER.logError("Failed to track App Hide event", e)
                    }
                }
                // The pending entry is cleared whether the event was sent, missing, from another
                // session or failed to parse, so a bad entry is not retried on the next start.
                prefsHelper.removePendingHideEvent()
            }
            // Registered only here, after the replay, so activity callbacks arrive only once
            // tracking has begun.
            application.registerActivityLifecycleCallbacks(this@ActivityLifecycleTracker)
            // The activity already on screen will not get a new onActivityResumed, so its resume
            // is replayed; when this runs on the main thread the task executes before tracking is
            // set, so it records an ENTER transition instead of a screen view.
            liveActivityProvider.activity?.run {
                if (!notToBeTrackedActivityFilters.any { it.test(this) }) {
                    runOnMainThread(
                        this,
                        activityResumedTask
                    )
                }
            }
            gesturesInterceptor.wasGestureStarted = true
            tracking = true
        }
    }

    override fun onTrackingStopped(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange
    ) {
        // Only logs; the registrations made in onTrackingStarted and the tracking flag are left as
        // they are.
        LOGGER.debug("SDK stopped tracking.")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {

        // Any matching filter excludes the activity, and the same filters are applied on pause so
        // ENTER and EXIT records stay paired.
        for (filter in notToBeTrackedActivityFilters) {
            if (filter.test(activity)) {
                return
            }
        }

        runOnMainThread(activity, activityResumedTask)
    }

    override fun onActivityPaused(activity: Activity) {

        // If this activity is not to be tracked, skip.
        for (filter in notToBeTrackedActivityFilters) {
            if (filter.test(activity)) {
                return
            }
        }

        runOnMainThread(activity, activityPausedTask)
    }

    /**
     * Records an EXIT transition with the current time whether or not tracking is on.
     */
    private fun onActivityPausedImmediate(activity: Activity) {
        screenViewProcessor.addTransitionEvent(
            ScreenTransition(
                name = activity.getActivityName(),
                longName = activity.getActivityName(longName = true),
                TransitionType.EXIT,
                Date()
            )
        )
    }

    private fun onActivityResumedImmediate(activity: Activity) {
        val longName = activity.getActivityName(longName = true)
        val name = activity.getActivityName(longName = false)

        // A full screen view carries the orientation, the current session id as bytes, and both
        // monotonic and wall-clock timestamps; framing and time offset are turned off.
        if (tracking) {
            val time = Date().time
            screenViewProcessor.trackScreenViewEntry(
                name = name,
                longName = longName,
                orientation = deviceInfo.application.resources.configuration.orientation,
                internalSessionId = SdkStateRuntime.getInstance().sessionId.encodeToByteString(),
                sessionInfo = SdkSessionInfo(SystemClock.elapsedRealtime(), time),
                date = true,
                shouldSendFraming = false,
                sendTimeOffset = false,
                source = eventSource,
                sdkLibraryInfo = libraryInfo
            )
        } else {
            screenViewProcessor.addTransitionEvent(
                ScreenTransition(name, longName, TransitionType.ENTER, Date())
            )
        }

        // Scroll watching is attached on every resume, in both branches, so scroll events from
        // this screen can reach handleScrollEvent.
        scrollWatcherController.attachToDecorView(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        val logger = ScrollWatcherController.logger
        logger.debug("Detaching from $activity")
        val scrollWatcherController = scrollWatcherController
        // Drops the controller's weak reference only when it points at the activity being
        // destroyed, so a newer activity's reference stays intact.
        if (scrollWatcherController.weakRef?.get() == activity) {
            scrollWatcherController.weakRef = null
        }
        val watchers = scrollWatcherController.activitiesWatchers[activity]
        if (watchers != null) {
            for (entry in watchers.entries) {
                // Remove the watcher tag from the watched view
                (entry.key as? View)?.setTag(2131362195, null)
                val watcher = entry.value
                if (watcher != null) {
                    logger.debug("Destroying $watcher for ${entry.key}")
                    // Each watcher is deactivated before the map is cleared, so a watcher still
                    // referenced elsewhere stops reporting.
                    watcher.active = false
                }
            }
            watchers.clear()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    /**
     * Run a task on main thread
     */
    private fun runOnMainThread(activity: Activity, task: (Activity) -> Unit) {
        // Compares loopers to detect the main thread: on it the task runs synchronously; otherwise
        // the task is posted and runs after the current main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke(activity)
        } else {
            mainHandler.post { task(activity) }
        }
    }

    /**
     * This and the other StateListener overrides below forward their arguments unchanged to the
     * shared default handlers; only onTrackingStarted and onTrackingStopped carry tracker logic.
     */
    override fun onStateEventReceived(
        stateManager: StateManager,
        state: ElementData,
        change: StateChange
    ) {
        MessagingUtils.onStateChangeListApplied(stateManager, state, change)
    }

    override fun onStateSuspended(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeEnded(stateManager, change)
    }

    override fun onStateRefreshed(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeStarted(stateManager, change)
    }

    override fun onStateResumed(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeApplied(stateManager, change)
    }

    override fun onStateCompleted(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeFinalized(stateManager, change)
    }

    override fun onStateUpdated(
        stateManager: StateManager,
        state: ElementData,
        change: StateChange
    ) {
        MessagingUtils.onStateChangeListStarted(stateManager, state, change)
    }

    override fun onStateExit(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeCancelled(stateManager, change)
    }

    override fun onStateReset(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeReset(stateManager, change)
    }

    override fun onEnterState(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeRestored(stateManager, change)
    }
}
