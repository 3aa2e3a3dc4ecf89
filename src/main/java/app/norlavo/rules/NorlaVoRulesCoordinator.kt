/*
 * Bundles several unrelated roles into one class: the constructor used picks the role, records it
 * in kind, and fills the nine untyped fields with objects whose types differ from role to role.
 * Each method casts those fields to the types its role expects. Calling a method on an instance
 * built by another constructor therefore fails on a cast rather than returning a result. evaluate
 * runs the session replay rules and then starts or stops the replay. getCachedSettings and
 * getSettings serve the settings role, and startDelegate queues map work until a map delegate
 * exists. The companion builds the view-binding instance and the Play services error view.
 */
package app.norlavo.rules

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mapdelegate.MapLifecycle as Y_2
import com.airbnb.lottie.LottieAnimationView
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.survey.SurveyModule
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.material.appbar.MaterialToolbar
import events.EventSendingManager
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import io.sentry.android.core.SentryLogcatAdapter
import replay.ReplayHints
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import app.binding.header.AnimationSectionBinding as AnimationBinding
import availability.ServicesAvailability
import availability.ServicesAvailabilityBase
import availability.ServicesUnavailableException
import androidx.viewbinding.ViewBinding as RootBinding
import build.BuildInformation
import capture.CaptureTimer
import capturing.HandlerCaptureSource
import capturing.TrackerCaptureSource
import checks.ConfigBuildRule
import app.push.ActionClickListener
import collection.DataCollectionArbiter
import compare.Ordinals
import components.CoreComponents
import config.Configuration2
import core.EventsBuildersFactory
import app.binding.header.ToolbarBinding as TitleBinding
import defaults.DefaultSettings
import errors.UnexpectedStateException
import events.EventStorageManager
import files.FileStorage
import gmsui.ServicesErrorText
import app.bridge.ValueHolder
import http.HttpClient
import integration.IntegrationState
import json.JsonHandler
import app.binding.details.DetailsBinding
import logging.Logger
import logutil.LogUtils
import mapdelegate.MapViewDelegate
import mapsetup.MapAction
import mapsetup.MapsSetup
import network.SettingsCall
import nonstatic.SessionReplayNonStatic
import app.norlavo.net.NorlaVoAdapter
import remote.RemoteFailure
import replay.ReplayController
import replay.ReplayStarter
import rules.BooleanRule
import rules.ConfigurationRule
import rules.FixedOutcome
import rules.ForceStartRule
import rules.OnDemandStartRule
import rules.PauseRule
import rules.RecordingRateRule
import rules.ReplayAction
import rules.StateRule
import rules.StopAction
import rules.StopOutcome
import rules.withRule
import sampling.SamplingMode
import settings.Settings
import settings.SettingsRequest
import sources.CaptureSource
import app.config.store.StateManager
import storage.EventUrlGenerator
import app.preferences.PreferencesStore
import system.RandomGenerator
import system.SystemInstantiable
import tasks.PendingTask
import time.TimeProvider
import wrapping.PendingAction
import wrapping.WrappedObject

class NorlaVoRulesCoordinator : RootBinding {
    // Selects which role this instance plays.
    @JvmField
    val kind: Int

    /**
     * Depending on the constructor, this holds an Application, the bound root ConstraintLayout, an
     * ExecutorService or a Context. In the map role it starts null and later holds the map
     * lifecycle wrapper, which startDelegate treats as "delegate ready".
     */
    @JvmField
    var application: Any? = null

    /**
     * Holds the SessionReplayNonStatic, the first bound image, the EventStorageManager or the
     * SettingsRequest. In the map role it holds the saved Bundle that startDelegate merges into.
     */
    @JvmField
    var norlaVoNonStatic: Any? = null

    /**
     * Holds the PreferencesStore (evaluation and dispatch roles), the second bound image or the
     * JsonHandler (settings role). In the map role startDelegate lazily creates a LinkedList of
     * pending actions here.
     */
    @JvmField
    var norlaVoRepository: Any? = null

    /**
     * Holds the Configuration2, the animation binding, the HttpClient or the TimeProvider. In the
     * map role it holds a ValueHolder that startDelegate copies into samplingModeTracker.
     */
    @JvmField
    var norlaVoConfiguration: Any? = null

    /**
     * evaluate casts this to RandomGenerator for the recording rate rule, and getCachedSettings
     * casts it to ValueHolder to read cached JSON. The other roles store the header binding,
     * MapView or endpoint string here.
     */
    @JvmField
    var sessionClockProvider: Any? = null

    /**
     * Holds BuildInformation for the blocked-app rule, or the divider view, the map Context, the
     * EventsBuildersFactory or the SettingsCall.
     */
    @JvmField
    var buildInfoProvider: Any? = null

    /**
     * In the evaluation role this is a ValueHolder whose flags carry the current SamplingMode. The
     * start branch reads it, the stop branch resets it, and the recording rate rule receives it.
     */
    @JvmField
    var samplingModeTracker: Any? = null

    /**
     * Holds the StateManager used by several rules and by the recorder, or the footer binding, the
     * GoogleMapOptions, the EventUrlGenerator, or the AtomicReference that getSettings reads.
     */
    @JvmField
    var stateManager: Any? = null

    /**
     * Holds a Logger, the fourth bound image, the ArrayList of queued MapAction objects (map role)
     * or an AtomicReference to a PendingTask (settings role).
     */
    @JvmField
    var logger: Any? = null

    constructor() {
        // Every field stays null, so any method that casts a field to a non-null type fails on
        // this instance.
        kind = 7
    }

    constructor(
        layout: ConstraintLayout?,
        firstImage: View?,
        secondImage: View?,
        animation: Any?,
        header: Any?,
        divider: Any?,
        thirdImage: Any?,
        footer: Any?,
        fourthImage: Any?,
        kind: Int,
    ) {
        // The fields keep their role-neutral names but here receive views and child bindings in
        // order. getRoot relies on the layout landing in application.
        this.kind = kind
        application = layout
        norlaVoNonStatic = firstImage
        norlaVoRepository = secondImage
        norlaVoConfiguration = animation
        sessionClockProvider = header
        buildInfoProvider = divider
        samplingModeTracker = thirdImage
        stateManager = footer
        logger = fourthImage
    }

    constructor(
        application: Application,
        norlaVoRepository: PreferencesStore,
        norlaVoConfiguration: Configuration2,
        stateManager: StateManager,
    ) {
        // Kind 0 is the only constructor that fills every field with the type evaluate casts it
        // to.
        kind = 0
        val norlaVoNonStatic = SessionReplayNonStatic()
        val randomGenerator = RandomGenerator()
        val buildInformation = BuildInformation(application)
        val samplingModeTracker = ValueHolder(7, false)
        // Sampling starts as RANDOM_SAMPLING; the stop branch of evaluate sets the same value
        // again.
        samplingModeTracker.flags = SamplingMode.RANDOM_SAMPLING
        this.application = application
        this.norlaVoNonStatic = norlaVoNonStatic
        this.norlaVoRepository = norlaVoRepository
        this.norlaVoConfiguration = norlaVoConfiguration
        sessionClockProvider = randomGenerator
        buildInfoProvider = buildInformation
        this.samplingModeTracker = samplingModeTracker
        this.stateManager = stateManager
        logger = Logger("NorlaVoRulesCoordinator")
    }

    constructor(mapView: MapView?, context: Context?, options: GoogleMapOptions?) {
        // application is left null, so the first startDelegate call takes the creation path. The
        // empty list in logger collects MapAction objects that are replayed once the delegate
        // exists.
        kind = 6
        norlaVoConfiguration = ValueHolder(13, this)
        logger = ArrayList<MapAction>()
        sessionClockProvider = mapView
        buildInfoProvider = context
        stateManager = options
    }

    constructor(
        threadExecutor: ExecutorService,
        eventStorageManager: EventStorageManager,
        httpClient: HttpClient,
        eventsEndpoint: String,
        eventsBuildersFactory: EventsBuildersFactory,
        preferencesStore: PreferencesStore,
        eventSendingManager: EventSendingManager,
        eventUrlGenerator: EventUrlGenerator,
    ) {
        // Here norlaVoConfiguration holds an HttpClient, so evaluate() cannot run on this
        // kind.
        kind = 5
        application = threadExecutor
        norlaVoNonStatic = eventStorageManager
        norlaVoConfiguration = httpClient
        sessionClockProvider = eventsEndpoint
        buildInfoProvider = eventsBuildersFactory
        norlaVoRepository = preferencesStore
        samplingModeTracker = eventSendingManager
        stateManager = eventUrlGenerator
        logger = Logger("BucketsDispatcher")
    }

    constructor(
        context: Context?,
        settingsRequest: SettingsRequest?,
        timeProvider: TimeProvider?,
        jsonHandler: JsonHandler?,
        cachedSettingsIo: ValueHolder?,
        settingsCall: SettingsCall?,
        dataCollectionArbiter: DataCollectionArbiter?,
    ) {
        // Settings role: stateManager holds the shared AtomicReference that getSettings reads.
        kind = 4
        val settingsReference = AtomicReference<Any?>()
        stateManager = settingsReference
        // Nothing in this class reads this PendingTask reference.
        logger = AtomicReference(PendingTask())
        application = context
        norlaVoNonStatic = settingsRequest
        norlaVoConfiguration = timeProvider
        norlaVoRepository = jsonHandler
        sessionClockProvider = cachedSettingsIo
        buildInfoProvider = settingsCall
        samplingModeTracker = dataCollectionArbiter
        // Seeding with defaults built from timeProvider means getSettings returns those defaults
        // right after construction; no method in this class replaces them.
        settingsReference.set(DefaultSettings.create(timeProvider))
    }

    // Runs the session replay rules and starts or stops the replay accordingly.
    @Suppress("LongMethod")
    fun evaluate(
        canRestartNorlaVo: Boolean,
        newSession: Boolean,
        isLowMemoryTriggered: Boolean,
    ) {
        // Every cast below throws ClassCastException unless the instance came from the kind 0
        // constructor.
        val tracker = samplingModeTracker as ValueHolder
        val rulesLogger = logger as Logger
        rulesLogger.debug(
            "Starting evaluate with canRestartNorlaVo = " +
                "$canRestartNorlaVo, and newSession = " +
                "$newSession, and isLowMemoryTriggered = " +
                isLowMemoryTriggered,
        )
        val preferences = norlaVoRepository as PreferencesStore
        val manager = stateManager as StateManager
        val configuration = norlaVoConfiguration as Configuration2
        val buildInformation = buildInfoProvider as BuildInformation
        // Each withRule call receives the outcome built so far, starting from undecided, so the
        // order of this chain decides which rule is consulted first. The two ForceStartRule
        // entries, the two PauseRule entries and the two StateRule and ConfigurationRule entries
        // differ only in their trailing argument.
        val state =
            FixedOutcome.undecided
                .withRule(
                    "PauseTrackingRule",
                    PauseRule(manager, preferences, 1),
                ).withRule("OnDemandStartEnabledRule", OnDemandStartRule.instance)
                .withRule("LowMemoryRule", BooleanRule(isLowMemoryTriggered, 1))
                .withRule("FirstScreenViewRule", StateRule(manager, 0))
                .withRule(
                    "FirstScreenViewAfterPauseRule",
                    PauseRule(manager, preferences, 0),
                ).withRule("ForceStartRule", ForceStartRule(preferences, 1))
                .withRule("WaitingForConfigurationRule", ConfigurationRule(configuration, 1))
                .withRule("TrackingEnableRule", StateRule(manager, 1))
                .withRule("ForceStartRule", ForceStartRule(preferences, 0))
                .withRule("BlockedAppRule", ConfigBuildRule(7, configuration, buildInformation))
                .withRule("FeatureFlagRule", ConfigurationRule(configuration, 0))
                .withRule("CanRestartRule", BooleanRule(canRestartNorlaVo, 0))
                .withRule(
                    "RecordingRateRule",
                    RecordingRateRule(
                        preferences,
                        configuration,
                        sessionClockProvider as RandomGenerator,
                        tracker,
                        newSession,
                    ),
                )
        val result = state
        // A StopOutcome keeps its reason for ReplayStarter.stop. Undecided and skip both map to
        // doNothing, so a chain that ends undecided leaves the replay as it is. Any other outcome
        // throws UnexpectedStateException.
        val next: ReplayAction = when (result) {
            FixedOutcome.start -> ReplayAction.start
            is StopOutcome -> StopAction(result.reason)
            FixedOutcome.undecided, FixedOutcome.skip -> ReplayAction.doNothing
            else -> throw UnexpectedStateException(0)
        }
        // This name is used only in the log line below; an unknown action throws, the same way as
        // in the mapping above.
        val desiredActionName = when (next) {
            ReplayAction.start -> "start the session replay"
            is StopAction -> "stop the session replay"
            ReplayAction.doNothing -> "do nothing"
            else -> throw UnexpectedStateException(0)
        }
        rulesLogger.debug("Evaluation done, will $desiredActionName")
        when (next) {
            ReplayAction.start -> {
                // The sampling mode read here is whatever the tracker holds after the rules ran,
                // and it is passed to createRecorder.
                val app = application as Application
                val samplingMode = tracker.flags as SamplingMode
                val replayStateManager = stateManager as StateManager
                val starter = ReplayController.starter
                // Starting needs both the static configuration and sdkContext to be set by init.
                // Without them the method logs a warning and returns without touching the replay.
                if (ReplayController.configuration == null || ReplayController.sdkContext == null) {
                    ReplayController.logger.warn("NorlaVo.init need to be called before start.")
                    return
                }
                try {
                    // A non-null instance means an earlier evaluate already started the replay, so
                    // repeated start decisions only log at debug level.
                    if (ReplayController.instance == null) {
                        SolrarenModule.getInstance(app)
                        val components = CoreComponents.factory.get(app)
                        val systemInstantiable = SystemInstantiable()
                        val propertiesReader = NorlaVoAdapter(systemInstantiable, SolrarenModule.d())
                        val eventsHandler = JsonHandler(ReplayController.eventsProvidersManager)
                        val hints = ReplayHints()
                        val captureTimer = CaptureTimer()
                        val handler = Handler(Looper.getMainLooper())
                        val sdkContext = ReplayController.sdkContext
                        // Uses the handler-based source on the main looper when sdkContext's
                        // payload reports an active integration; otherwise it falls back to the
                        // activity tracker from CoreComponents.
                        val captureSource: CaptureSource =
                            if (sdkContext != null && (sdkContext.payload as IntegrationState).isActive()) {
                                HandlerCaptureSource(ReplayController.sdkContext!!, handler)
                            } else {
                                TrackerCaptureSource(components.activityTracker)
                            }
                        // The same single source is passed both inside the list and on its own to
                        // createRecorder.
                        val captureSources = listOf(captureSource)
                        val activityTracker = components.activityTracker
                        val messaging = ReplayController.messaging
                        val filesPath = app.applicationContext.filesDir.absolutePath
                        val fileStorage = FileStorage(filesPath)
                        // The recorder gets the static configuration and sdkContext through
                        // non-null assertions, which the guard above backs.
                        val recorder = starter.createRecorder(
                            samplingMode,
                            activityTracker,
                            app,
                            messaging,
                            fileStorage,
                            propertiesReader,
                            ReplayController.configuration!!,
                            captureSources,
                            ReplayController.sdkContext!!,
                            captureSource,
                            systemInstantiable,
                            replayStateManager,
                        )
                        // The controller gets its own NorlaVoAdapter, separate from the one handed
                        // to the recorder, although both are built from the same
                        // SystemInstantiable.
                        val controllerProperties = NorlaVoAdapter(systemInstantiable, SolrarenModule.d())
                        // Assigning the instance before starting the recorder and running
                        // callbacks is what makes a later evaluate take the already-started
                        // branch.
                        ReplayController.instance =
                            ReplayController(eventsHandler, hints, captureTimer, controllerProperties, recorder)
                        recorder.start(newSession)
                        ReplayController.logger.info("Session Replay is starting")
                        // Each callback's exception is logged and swallowed, so one failing
                        // callback does not stop the rest. Clearing the list afterwards means each
                        // callback runs for one start only.
                        for (callback in ReplayController.availabilityCallbacks as ArrayList<Function0<*>>) {
                            try {
                                callback.invoke()
                            } catch (error: Exception) {
                                ReplayController.logger.error(
                                    "Error executing NorlaVo availability callback",
                                    error,
                                )
                            }
                        }
                        ReplayController.availabilityCallbacks.clear()
                        val controller = ReplayController.instance!!
                        // The current link goes to the listener only when one is registered; it is
                        // logged either way.
                        val link = controller.linkSource.currentLink()
                        val listener = ReplayController.linkListener
                        if (listener != null) {
                            listener.accept(link)
                        }
                        SurveyModule.e.t()
                        ReplayController.logger.info("NorlaVo link updated: $link")
                    } else {
                        ReplayController.logger.debug("Session Replay already started.")
                    }
                } catch (error: Exception) {
                    // Any Exception thrown while building or starting the replay ends up here, so
                    // evaluate returns normally after logging it.
                    LogUtils.logError(
                        ReplayController.logger,
                        "Something went wrong, Session Replay couldn't be started.",
                        error,
                    )
                }
            }

            is StopAction -> {
                // Resetting to RANDOM_SAMPLING before stopping means the next start reads random
                // sampling unless the recording rate rule changes the tracker first.
                tracker.flags = SamplingMode.RANDOM_SAMPLING
                val reason = next.reason
                ReplayStarter.stop(reason)
            }

            ReplayAction.doNothing -> {}
        }
    }

    /**
     * Settings role: reads cached JSON through the ValueHolder in sessionClockProvider and parses
     * it with the JsonHandler in norlaVoRepository. The result is null for behavior matching 2,
     * for a missing cache, for a read or parse exception, or for expired settings.
     */
    fun getCachedSettings(behavior: Int): Settings? {
        val settings = try {
            // The return exits getCachedSettings directly, before the cache is read.
            if (Ordinals.same(2, behavior)) {
                return null
            }
            val json = (sessionClockProvider as ValueHolder).readCachedSettings()
            if (json == null) {
                Log.isLoggable("FirebaseCrashlytics", 3)
                return null
            }
            val parsed = (norlaVoRepository as JsonHandler).parseSettings(json)
            json.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)
            val currentTimeMillis = System.currentTimeMillis()
            // Expiry is skipped only for behavior matching 3. For example, with expiresAtMillis
            // 1000 and a current time of 1500, behavior 0 yields null, while behavior 3 returns
            // the stale settings.
            if (!Ordinals.same(3, behavior) && parsed.expiresAtMillis < currentTimeMillis) {
                Log.isLoggable("FirebaseCrashlytics", 2)
                return null
            }
            parsed
        } catch (error: Exception) {
            // Read and parse failures are logged and turned into null instead of being propagated.
            SentryLogcatAdapter.e("FirebaseCrashlytics", "Failed to get cached settings", error)
            return null
        }
        try {
            Log.isLoggable("FirebaseCrashlytics", 2)
            return settings
        } catch (error: Exception) {
            SentryLogcatAdapter.e("FirebaseCrashlytics", "Failed to get cached settings", error)
            return settings
        }
    }

    fun getSettings(): Settings? {
        // Returns whatever the settings reference holds, which the settings constructor seeds with
        // defaults; other roles fail on the cast.
        return (stateManager as AtomicReference<*>).get() as Settings?
    }

    // Runs the action once the map delegate exists, creating the delegate on first use.
    fun startDelegate(bundle: Bundle?, action: PendingAction) {
        // A ready delegate means the action runs immediately and nothing is queued.
        if (application as Y_2? != null) {
            action.execute()
            return
        }
        // The pending list is created on first use, so earlier calls that were left queued keep
        // their actions in order.
        if (norlaVoRepository as LinkedList<*>? == null) {
            norlaVoRepository = LinkedList<PendingAction>()
        }
        (norlaVoRepository as LinkedList<PendingAction>).add(action)
        // The first non-null bundle is cloned so later edits by the caller do not reach it. Later
        // bundles are merged into that clone with putAll, so keys in a later bundle overwrite
        // earlier ones.
        if (bundle != null) {
            val saved = norlaVoNonStatic as Bundle?
            if (saved == null) {
                norlaVoNonStatic = bundle.clone() as Bundle
            } else {
                saved.putAll(bundle)
            }
        }
        // This overwrites samplingModeTracker on every call that reaches this point, including
        // calls whose delegate creation fails.
        samplingModeTracker = norlaVoConfiguration as ValueHolder?
        if (application as Y_2? == null) {
            try {
                val context = buildInfoProvider as Context
                // Initialization runs under the MapsSetup class lock, so concurrent first calls
                // from different instances do not initialize together.
                synchronized(MapsSetup::class.java) {
                    MapsSetup.initialize(context)
                }
                val delegate: MapViewDelegate? =
                    MapsSetup.creator(context).newMapViewDelegate(WrappedObject(context), stateManager as GoogleMapOptions?)
                // A null delegate leaves the action queued, and the next startDelegate call tries
                // creation again.
                if (delegate != null) {
                    application = Y_2(sessionClockProvider as MapView, delegate)
                    // The loop casts application, so it relies on the line above having set it. Queued
                    // map actions are replayed once, in order, then cleared.
                    val pending = logger as ArrayList<MapAction>
                    // Each queued MapAction is passed to S on the new wrapper.
                    for (mapAction in pending) {
                        (application as Y_2).S(mapAction)
                    }
                    pending.clear()
                    // Drains the queue first-in first-out, including the action added by this
                    // call, so every pending action runs exactly once after creation.
                    val queued = norlaVoRepository as LinkedList<PendingAction>?
                    while (queued != null && !queued.isEmpty()) {
                        queued.removeFirst().execute()
                    }
                    return
                }
            } catch (error: RemoteException) {
                // RemoteException is rethrown wrapped in RemoteFailure; only the
                // unavailable-services case is absorbed.
                throw RemoteFailure(error)
            } catch (error: ServicesUnavailableException) {
                // Play services are unavailable; the delegate stays unset.
            }
        }
    }

    override fun getRoot(): View {
        // Every branch returns application as a ConstraintLayout, which holds only for instances
        // from the ten-argument constructor, including those built by bind.
        return when (kind) {
            1 -> application as ConstraintLayout
            2 -> application as ConstraintLayout
            else -> application as ConstraintLayout
        }
    }

    companion object {
        // Binds the layout's child views by id.
        @JvmStatic
        fun bind(view: View): NorlaVoRulesCoordinator {
            // id always holds the top-level id being looked up, so the exception after the block
            // names the first one missing.
            var id = 2131361961
            // Returning to the missing label leaves the block and reaches the final throw; a
            // complete lookup returns from bind inside the block.
            run missing@{
                val firstImage = ViewBindings.findChildViewById<View>(view, 2131361961) as ShapeableImageView? ?: return@missing
                id = 2131361962
                val secondImage = ViewBindings.findChildViewById<View>(view, 2131361962) as ShapeableImageView? ?: return@missing
                id = 2131361963
                // A missing view inside an included section throws at once and names the nested
                // id, not the top-level one.
                val animationView = ViewBindings.findChildViewById<View>(view, 2131361963) ?: return@missing
                val animation = ViewBindings.findChildViewById<View>(animationView, 2131361966) as LottieAnimationView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + animationView.resources.getResourceName(2131361966),
                    )
                val animationBinding = AnimationBinding(13, animationView as ConstraintLayout, animation)
                id = 2131361967
                // The toolbar is only checked for presence; its view is not stored in the binding.
                ViewBindings.findChildViewById<View>(view, 2131361967) as MaterialToolbar? ?: return@missing
                id = 2131362005
                val headerView = ViewBindings.findChildViewById<View>(view, 2131362005) ?: return@missing
                // The header image is required but not kept; only the title goes into the header
                // binding.
                if (ViewBindings.findChildViewById<View>(headerView, 2131363814) as ShapeableImageView? == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + headerView.resources.getResourceName(2131363814),
                    )
                }
                val headerTitle = ViewBindings.findChildViewById<View>(headerView, 2131363815) as MaterialTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + headerView.resources.getResourceName(2131363815),
                    )
                val headerBinding = TitleBinding(16, headerView as ConstraintLayout, headerTitle)
                id = 2131362029
                // For example, if this lookup fails, id was set to 2131362029 just before, so the
                // final message names that resource.
                val divider = ViewBindings.findChildViewById<View>(view, 2131362029) ?: return@missing
                id = 2131362813
                val thirdImage = ViewBindings.findChildViewById<View>(view, 2131362813) as ShapeableImageView? ?: return@missing
                id = 2131362979
                val footerView = ViewBindings.findChildViewById<View>(view, 2131362979) ?: return@missing
                val footerIcon = ViewBindings.findChildViewById<View>(footerView, 2131362026) as ShapeableImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + footerView.resources.getResourceName(2131362026),
                    )
                val footerTitle = ViewBindings.findChildViewById<View>(footerView, 2131362027) as MaterialTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + footerView.resources.getResourceName(2131362027),
                    )
                val footerBinding = DetailsBinding(footerView as ConstraintLayout, footerIcon, footerTitle, 3)
                id = 2131363010
                val fourthImage = ViewBindings.findChildViewById<View>(view, 2131363010) as ShapeableImageView? ?: return@missing
                // The result is created with kind 2, and the root layout goes into application for
                // getRoot.
                return NorlaVoRulesCoordinator(
                    view as ConstraintLayout,
                    firstImage,
                    secondImage,
                    animationBinding,
                    headerBinding,
                    divider,
                    thirdImage,
                    footerBinding,
                    fourthImage,
                    2,
                )
            }
            // Reached only when one of the top-level lookups returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // Adds a message and, when available, a resolution button for missing Play services.
        @JvmStatic
        fun showServicesError(view: MapView) {
            val availability: ServicesAvailabilityBase = ServicesAvailability.instance
            val context = view.context
            // Status is checked against ServicesAvailabilityBase.versionCode for the view's
            // context; the message, the button label and the resolution intent are all derived
            // from it.
            val status = availability.checkStatus(ServicesAvailabilityBase.versionCode, context)
            val message = ServicesErrorText.message(status, context)
            val buttonLabel = ServicesErrorText.buttonLabel(status, context)
            // The vertical LinearLayout and its wrap-content children are added to the MapView
            // itself, and each call adds another such layout.
            val layout = LinearLayout(view.context)
            layout.orientation = 1
            layout.layoutParams = FrameLayout.LayoutParams(-2, -2)
            view.addView(layout)
            val messageView = TextView(view.context)
            messageView.layoutParams = FrameLayout.LayoutParams(-2, -2)
            messageView.text = message
            layout.addView(messageView)
            val intent: Intent? = availability.resolutionIntent(status, context, null)
            // The button appears only when a resolution intent exists; otherwise the user sees
            // just the message.
            if (intent != null) {
                val button = Button(context)
                button.id = android.R.id.button1
                button.layoutParams = FrameLayout.LayoutParams(-2, -2)
                button.text = buttonLabel
                layout.addView(button)
                // The click is handled by ActionClickListener with the same context and intent
                // that were resolved above.
                button.setOnClickListener(ActionClickListener(context, intent))
            }
        }
    }
}
