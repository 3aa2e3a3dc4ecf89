/*
 * Bridges the SDK's state changes to its sources, its upload pipeline and its event transport. At
 * construction the coordinator registers with the shared StateManager as a listener and with the
 * shared SourceDispatcher as both consumer and source. State callbacks then snapshot the source
 * registry and hand work to one of two task runners: one for source callbacks, one for persistence
 * and reporting. Session start and extension are delegated to the source registry. dispatch
 * converts each unified-analytics event and batch header into a track message and queues it only
 * while uploads are allowed. The uploadEnabled flag links the two sides: state, service and
 * session callbacks write it, and dispatch reads it.
 */
package app.recording

import android.os.Handler
import app.analytics3.EventType as EventKind
import app.analytics.EventOrigin
import app.analytics3.EventSink
import app.analytics3.SessionExtendPolicy
import app.analytics3.SessionStore
import app.analytics.SourceDispatcher
import analytics.convert.ProtoConverters
import analytics.convert.SessionPropertiesFactory
import webview2.StateUpdateFunction
import webview2.WebViewBridge
import analytics.events.AdapterType
import analytics.events.ScreenView
import analytics.events.SdkState
import analytics.events.StateChange
import analytics.events.TrackingState
import app.config.store.StateListener
import app.config.store.StateManager
import device.metadata.AsyncTaskRunner
import device.metadata.EnvironmentInfo
import app.coroutines.IllegalUsageException
import app.dispatch.SourcesRefreshTask
import app.entitlement.EntitlementServiceProvider
import app.handlers.IdentityTask
import app.history.ScreenviewList
import app.info.InfoBuilderProvider
import app.logging.ErrorLogger
import services.ElementData as ProductSet
import app.resources.ResourceLookupServiceProvider
import app.runtime.SdkLibraryInfo
import app.services.ServiceProvider
import app.services.api.ServiceConsumer
import app.session.SdkCore
import source.registry.RegisterSourceAction
import source.registry.SourceRegistry
import source.registry.StartSourcesCoroutine
import app.store.StoreProvider
import app.tasks.DeferredCall
import app.tasks.SourceCallbackTask
import app.tasks.SourceEnvironmentTask
import app.track.AppVisibilityProto
import app.track.BuiltinKind
import app.track.DeviceType
import app.track.NotificationSourceProto
import app.track.PropertyKind
import app.tracking.HeapApi
import app.ui2.AppState
import app.ui2.ScreenTracker
import app.ui2.VisibilityTracker
import app.upload.UploadCoordinator
import app.upload.store.UploaderOperations
import app.uploader.DataUploaderService
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos
import analytics.proto.EventType as KindCase
import com.google.protobuf.Empty
import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.TrackProtos
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Orchestrates SDK state management, session lifecycle, event dispatching, and upload coordination.
 */
class TrackingCoordinator(
    dataStorePruneServiceProvider: StoreProvider,
    dataStoreSdkOperationsProvider: StoreProvider,
    dataStoreUploaderOperationsProvider: StoreProvider,
    infoBuilderProvider: InfoBuilderProvider,
    private val dataUploaderServiceProvider: ServiceProvider,
    uploadCoordinatorServiceProvider: ServiceProvider,
    entitlementServiceProvider: EntitlementServiceProvider,
    resourceLookupServiceProvider: ResourceLookupServiceProvider
) : HeapApi, ServiceConsumer, StateListener, EventSink, SessionStore {

    /**
     * Runs the tasks that notify sources: refreshes, session callbacks, and starting or replacing
     * sources. It is a separate runner from persistenceExecutor, so source notifications and
     * storage or reporting tasks go to different runners.
     */
    private val sourceCallbacksExecutor = AsyncTaskRunner()
    /**
     * Receives identity tasks, source-event reports, environment tasks and the messages converted
     * by dispatch.
     */
    private val persistenceExecutor = AsyncTaskRunner()

    /**
     * Each data-store dependency is resolved from its provider on first access, so constructing
     * the coordinator does not itself call get() on these providers.
     */
    internal val pruneService by lazy { dataStorePruneServiceProvider.get() }
    internal val sdkOperations by lazy { dataStoreSdkOperationsProvider.get() }
    /**
     * The cast runs on first access and throws ClassCastException if the provider returns
     * something other than UploaderOperations.
     */
    internal val uploaderOperations by lazy { dataStoreUploaderOperationsProvider.get() as UploaderOperations }

    /**
     * Supplies the library info for every dispatched message, and is passed to DataUploaderService
     * when onTrackingStarted creates it.
     */
    val infoBuilder: EnvironmentInfo by lazy { infoBuilderProvider.get() }

    /**
     * The cast happens on first access; onTrackingStarted uses this instance both to set upload
     * intervals and to start uploading.
     */
    private val uploadCoordinator by lazy { uploadCoordinatorServiceProvider.get() as UploadCoordinator }

    private val entitlementService by lazy { entitlementServiceProvider.get() }

    /**
     * Lazy in form, but the init block touches it immediately, so it is resolved during
     * construction.
     */
    val stateManager: StateManager by lazy { StateManager.shared }

    /**
     * Also resolved during construction by the init block, which both adds a consumer and launches
     * source registration on it.
     */
    private val sourceDispatcher: SourceDispatcher by lazy { SourceDispatcher.shared }

    /**
     * Built with this coordinator passed in. addSource, startSession and the listener callbacks
     * read its sources, default sources, lock and executor.
     */
    val sourceRegistry: SourceRegistry by lazy { SourceRegistry(this) }

    // Helpers
    private val screenviewHistory = ScreenviewList()
    private val coordinatorListener = CoordinatorListener(this)
    private val coordinatorObserver = CoordinatorObserver(this)
    /**
     * Consumed by the first onSessionStarted call that has both a session and a config, so at most
     * one session event is built from that callback for the coordinator's lifetime.
     */
    private val isFirstChange = AtomicBoolean(true)
    /**
     * Starts false, so dispatch drops every message until a state change moves upload eligibility
     * from disallowed to allowed. Only updateUploadEnabled writes it.
     */
    private val uploadEnabled = AtomicBoolean(false)

    // Initialization
    init {
        // Subscribe to state change notifications
        stateManager.addListener(this)

        // Register this coordinator as an event consumer
        val dispatcher = sourceDispatcher
        // Adds this coordinator to the dispatcher's consumers keyed by instance; the Unit value
        // carries no data.
        dispatcher.consumers[this] = Unit

        // Register this coordinator as an event source
        val sourceTarget = sourceDispatcher
        // Source registration is launched in the dispatcher's coroutine scope, so it may complete
        // after the constructor has returned.
        sourceTarget.scope.launch { sourceTarget.registerSource(this@TrackingCoordinator) }
    }

    // ==================== Public Tracking Methods ====================

    /**
     * Adds a source and, while tracking, starts it for the current configuration.
     */
    fun addSource(source: Source, isDefaultSource: Boolean, timestamp: Date) {
        val registry = sourceRegistry
        val manager = stateManager

        // These Ref holders are out-parameters. RegisterSourceAction fills in the replaced source,
        // the registered entry and whether the source was already present, and the code after the
        // lock reads them.
        val replacedSource = Ref.ObjectRef<Source?>()
        val registeredSource = Ref.ObjectRef<Any?>()
        val alreadyRegistered = Ref.BooleanRef()
        val registerSource = RegisterSourceAction(
            registeredSource, registry, source, alreadyRegistered, isDefaultSource, replacedSource
        )
        // Registration runs while holding the registry lock. The logging and start scheduling
        // below run after the lock is released.
        registry.lock.withLock {
            registerSource.invoke()
        }

        // When RegisterSourceAction reports the source as already registered, nothing below runs:
        // no log line and no start.
        if (!alreadyRegistered.element) {
            // Log removed/replaced default sources
            replacedSource.element?.let { existing ->
                if (isDefaultSource) {
                    ErrorLogger.debug("Replaced default source ${existing.name} with ${source.name}")
                } else {
                    ErrorLogger.debug("Removed default source ${existing.name} when setting a new non-default source of the same name.")
                }
            }

            // Start the source if tracking is ongoing
            val config = manager.currentConfig()
            // The session is read before the tracking check and may be null; it is passed as-is to
            // StartSourcesCoroutine.
            val session = StateManager.stateOf(manager).buildBatch()?.environment?.session
            // Sources start immediately only when a config exists and the state is TRACKING.
            // Otherwise nothing is scheduled here, and the source appears only in registry
            // snapshots taken by later callbacks.
            if (config != null && StateManager.stateOf(manager).trackingState() == TrackingState.TRACKING) {
                val activity = ScreenTracker.currentActivity
                // The foreground flag and the current activity are captured now, so the start task
                // sees the UI state from the moment the source was added.
                val isForeground = VisibilityTracker.state == AppState.VISIBILITY_STATE_APP_FOREGROUND
                val startSources = StartSourcesCoroutine(
                    registeredSource, source, config, session, timestamp, isForeground, activity
                )
                // The start is submitted to the registry's executor, so addSource returns before
                // the source has been started.
                registry.executor.submit(DeferredCall(startSources))
            }
        }
    }

    override suspend fun startSession(appLibraryInfo: SdkLibraryInfo, sessionType: SdkState, sessionStartTime: Date): ScreenView? {
        // Returns only the screenview of the pageview the registry finds, or null when the
        // registry finds none.
        return sourceRegistry.findPageview(appLibraryInfo, sessionType, sessionStartTime)?.screenview
    }

    override suspend fun extendSession(screenview: ScreenView, sessionType: SdkState, extendTime: Date): ScreenView? {
        // Only screenviews held in screenviewHistory, matched by equality, can be extended. An
        // unknown screenview returns null without consulting the registry.
        val earlierPageview = screenviewHistory.firstOrNull { it.screenview == screenview } ?: return null
        // The earlier pageview is reissued with the new session type and time, and its screenview
        // is returned, or null if the registry returns nothing.
        return sourceRegistry.reissuePageview(earlierPageview, sessionType, extendTime)?.screenview
    }

    // ==================== StateListener Implementation ====================

    override fun onDataChanged(stateManager: StateManager, service: ProductSet, change: StateChange) {
        // The StateListener default implementation runs first, before the coordinator's own
        // handling; every callback below follows this order.
        super.onDataChanged(stateManager, service, change)

        // A data change triggers a source refresh only when the changed service set contains the
        // PA adapter.
        if (service.contains(AdapterType.PA)) {
            // toMap and toList create new collections, so the background task works on fixed
            // copies even if the registry changes afterwards.
            val sourcesCopy = sourceRegistry.sources.toMap()
            val defaultSourcesCopy = sourceRegistry.defaultSources.toList()
            sourceCallbacksExecutor.submit(SourcesRefreshTask(19, sourcesCopy, defaultSourcesCopy))
        }
    }

    override fun onStateUpdated(stateManager: StateManager, service: ProductSet, change: StateChange) {
        super.onStateUpdated(stateManager, service, change)

        // Re-evaluates upload eligibility by comparing the previous and new state.
        updateUploadEnabled(change)
    }

    override fun onSessionStarted(stateManager: StateManager, change: StateChange) {
        super.onSessionStarted(stateManager, change)

        val sourcesCopy = sourceRegistry.sources.toMap()
        val defaultSourcesCopy = sourceRegistry.defaultSources.toList()
        val state = change.newState
        val timestamp = change.timestamp
        // Both the session, taken from the new state's batch, and the current config must be
        // present. Otherwise the method only logs and returns.
        val session = state.buildBatch()?.environment?.session
        val config = stateManager.currentConfig()

        if (session != null && config != null) {
            // The session callback task is queued on every call that has both a session and a
            // config, independent of the first-change check below.
            sourceCallbacksExecutor.submit(
                SourceCallbackTask(5, sourcesCopy, defaultSourcesCopy, session, change)
            )

            // Dispatch the session event once, for the first change, when the session is not the current one.
            val isCurrentSession = state.sessionId == SdkCore.getInstance().session.id
            // getAndSet runs before the isCurrentSession test, so the flag is cleared on the first
            // call that reaches here even when the session turns out to be the current one.
            if (isFirstChange.getAndSet(false) && !isCurrentSession) {
                val dispatcher = sourceDispatcher
                val time = Date(timestamp)
                // A second condition: the commit is built only if the state's session id also
                // differs from its own session provider's current session.
                if (state.sessionId != state.sessionProvider.currentSession().id) {
                    // buildEventCommit may return null, in which case no session event is sent.
                    val pendingCommit = dispatcher.buildEventCommit(
                        EventOrigin.SDK,
                        null,
                        time,
                        SessionExtendPolicy.EXTEND_OR_CREATE
                    )
                    if (pendingCommit != null) {
                        // The state update is applied to the commit before send(), so the commit
                        // carries the new state when it goes out.
                        pendingCommit.update(StateUpdateFunction(state, 3))
                        pendingCommit.send()
                    }
                }
            }
            // The web view bridge receives the new state on every call that has both a session and
            // a config, whether or not a session event was sent.
            WebViewBridge.dispatchState(state, Date(timestamp))
            // Returning here limits the abort log below to calls missing a config or a session.
            return
        }
        ErrorLogger.debug("onSessionStarted: config, or session null aborting.")
    }

    override fun onIdentitySet(stateManager: StateManager, change: StateChange) {
        super.onIdentitySet(stateManager, change)

        val state = change.newState
        // buildBatch may return null. A missing batch and a batch without an environment both end
        // the callback with only a debug log.
        val user = state.buildBatch()
        val environment = user?.environment

        if (environment == null) {
            ErrorLogger.debug("onIdentitySet: config, or session null aborting.")
            return
        }

        // Identity persistence is queued on persistenceExecutor, and the bridge is then notified
        // without waiting for that task.
        persistenceExecutor.submit(IdentityTask(user, this, environment, 7))
        WebViewBridge.dispatchState(state, Date(change.timestamp))
    }

    override fun onSessionChanged(stateManager: StateManager, change: StateChange) {
        super.onSessionChanged(stateManager, change)

        val state = change.newState
        val previousState = change.previousState
        // Effective config and environment are read from both sides of the change so they can be
        // compared below.
        val effectiveConfig = state.getEffectiveConfig()
        val user = state.buildBatch()
        val environment = user?.environment
        val previousEnvironment = previousState.buildBatch()?.environment

        // Eligibility is updated before the null checks, so it changes even when the new state has
        // no config, batch or environment.
        updateUploadEnabled(change)

        if (effectiveConfig != null && user != null && environment != null) {
            // The source event is reported on every session change with a complete new state,
            // whether or not sources are re-dispatched.
            persistenceExecutor.submit(ReportSourceEventAction(this, environment, user, change, 0))

            val previousEffectiveConfig = previousState.getEffectiveConfig()
            // Re-dispatch happens when the environment id changes or the effective config differs
            // by equals. A missing previous environment gives null, which differs from any
            // non-null id.
            val shouldReplaceSources = previousEnvironment?.id != environment.id ||
                    effectiveConfig != previousEffectiveConfig

            if (shouldReplaceSources) {
                val activity = ScreenTracker.currentActivity
                val isForeground = VisibilityTracker.state == AppState.VISIBILITY_STATE_APP_FOREGROUND
                // As in the other callbacks, copies of the registry are passed, so the task is
                // unaffected by later registry changes.
                val sourcesCopy = sourceRegistry.sources.toMap()
                val defaultSourcesCopy = sourceRegistry.defaultSources.toList()
                sourceCallbacksExecutor.submit(
                    DispatchSourcesAction(
                        sourcesCopy, defaultSourcesCopy, effectiveConfig, change, isForeground, activity, 0
                    )
                )
            }
        }
    }

    override fun onUserCreated(stateManager: StateManager, change: StateChange) {
        super.onUserCreated(stateManager, change)

        val user = change.newState.buildBatch()
        val environment = user?.environment

        // A missing batch or environment aborts before anything is queued; the message reuses the
        // shared wording from the other callbacks.
        if (environment == null) {
            ErrorLogger.debug("onUserCreated: config, or session null aborting.")
            return
        }

        // Uses the same report action as session changes and tracking starts; the three callers
        // differ only in the last argument.
        persistenceExecutor.submit(ReportSourceEventAction(this, environment, user, change, 2))
    }

    override fun onServiceUpdated(stateManager: StateManager, service: ProductSet, change: StateChange) {
        super.onServiceUpdated(stateManager, service, change)

        updateUploadEnabled(change)
    }

    override fun onTrackingStarted(stateManager: StateManager, service: ProductSet, change: StateChange) {
        super.onTrackingStarted(stateManager, service, change)

        val state = change.newState
        val user = state.buildBatch()
        val environment = user?.environment
        // Unlike onIdentitySet, tracking start also requires the current config. If either the
        // environment or the config is missing, the method returns before any task is queued.
        val config = stateManager.currentConfig()

        if (environment == null || config == null) {
            ErrorLogger.debug("onTrackingStarted: config, or environment null aborting.")
            return
        }

        // Queued for every tracking start that passed the checks above, before the PA test.
        persistenceExecutor.submit(ReportSourceEventAction(this, environment, user, change, 1))

        // Source dispatch, the environment task, interval setup and uploader start all happen only
        // when the service set contains the PA adapter.
        if (service.contains(AdapterType.PA)) {
            val activity = ScreenTracker.currentActivity
            val isForeground = VisibilityTracker.state == AppState.VISIBILITY_STATE_APP_FOREGROUND
            val sourcesCopy = sourceRegistry.sources.toMap()
            val defaultSourcesCopy = sourceRegistry.defaultSources.toList()
            sourceCallbacksExecutor.submit(
                DispatchSourcesAction(sourcesCopy, defaultSourcesCopy, config, change, isForeground, activity, 1)
            )
            persistenceExecutor.submit(SourceEnvironmentTask(this, environment, user, state, change, config, 1))

            // Apply the configured upload interval
            val coordinator = uploadCoordinator
            // A non-positive interval leaves the upload timing untouched. A positive one sets the
            // base and next delay to it and the maximum to four times it; for example, 30000 gives
            // a next delay of 30000 and a maximum of 120000.
            val uploadInterval = config.upload.interval
            if (uploadInterval > 0L) {
                coordinator.uploadInterval = uploadInterval
                coordinator.nextUploadDelay = uploadInterval
                coordinator.maxUploadDelay = uploadInterval * 4
            }

            // Reads the shared state through this.stateManager, the property, not the callback
            // parameter of the same name. The uploader starts only if that state is TRACKING at
            // this moment.
            if (StateManager.stateOf(this.stateManager).trackingState() == TrackingState.TRACKING) {
                val currentConfig = this.stateManager.currentConfig()
                if (currentConfig != null) {
                    val currentCoordinator = uploadCoordinator
                    val currentInterval = currentConfig.upload.interval
                    if (currentInterval > 0L) {
                        currentCoordinator.uploadInterval = currentInterval
                        currentCoordinator.nextUploadDelay = currentInterval
                        currentCoordinator.maxUploadDelay = currentInterval * 4
                    }

                    val uploader = uploadCoordinator
                    val environmentInfo = infoBuilder
                    // DataUploaderService is created once and stored on the provider, so later
                    // tracking starts reuse the same instance.
                    if (dataUploaderServiceProvider.instance == null) {
                        dataUploaderServiceProvider.instance = DataUploaderService(environmentInfo)
                    }
                    val dataUploaderService = dataUploaderServiceProvider.instance as DataUploaderService
                    val operations = uploaderOperations
                    val manager = this.stateManager

                    // Start uploading
                    if (uploader.isStopped.get()) {
                        // A stopped coordinator cannot be restarted. This exception propagates out
                        // of onTrackingStarted to whatever delivered the state change.
                        throw IllegalUsageException("Upload coordinator cannot be used after being stopped.")
                    }
                    if (!uploader.isRunning.get()) {
                        // Dependencies are assigned before the first upload runnable is posted, so
                        // that run finds them set.
                        uploader.dataUploaderService = dataUploaderService
                        uploader.uploaderOperations = operations
                        uploader.stateManager = manager
                        uploader.isRunning.set(true)
                        // The handler thread is started before its looper is read. The Handler is
                        // bound to that looper, and the first upload is posted after
                        // nextUploadDelay.
                        uploader.handlerThread.start()
                        val looper = uploader.handlerThread.looper
                        uploader.handler = Handler(looper).also {
                            it.postDelayed(uploader.uploadRunnable, uploader.nextUploadDelay)
                        }
                        // The uploader is passed to VisibilityTracker inside a DeferredCall, only
                        // on this first start path.
                        VisibilityTracker.register(DeferredCall(25, uploader))
                    } else {
                        // A repeated start only logs a warning. The intervals set above still
                        // apply to the running coordinator.
                        ErrorLogger.warn("Upload coordinator is already running. Call to startUploading will be ignored.")
                    }
                }
            }
        }
    }

    /**
     * Writes the flag only when eligibility differs between the previous and new state. For
     * example, allowed to allowed leaves the flag as it is, while disallowed to allowed sets it to
     * true.
     */
    private fun updateUploadEnabled(change: StateChange) {
        val newState = change.newState
        if (UploadEligibility.isUploadAllowed(newState) != UploadEligibility.isUploadAllowed(change.previousState)) {
            uploadEnabled.set(UploadEligibility.isUploadAllowed(newState))
        }
    }

    // ==================== EventSink Implementation ====================

    override fun dispatch(
        event: UnifiedAnalyticsEnvelopeProtos.Event,
        batchHeader: UnifiedAnalyticsEnvelopeProtos.BatchHeader,
        state: SdkState
    ) {
        // Library info is fetched before the environment check. Its version is later replaced by
        // the batch header's version string.
        val messageBuilder = TrackProtos.Message.newBuilder()
        val libraryInfo = infoBuilder.buildLibraryInfo()

        // The labelled run block returns null for events that must be dropped, and otherwise
        // returns the filled builder.
        val message = run build@{
            // Messages without an environment are not sent
            if (!batchHeader.getEnvironmentInfo().hasEnvironmentId()) {
                // Without an environment id nothing is converted or queued for this event.
                return@build null
            }

            // Set environment ID and user information
            messageBuilder.setEnvId(batchHeader.getEnvironmentInfo().getEnvironmentId().toString())
            // The user id is always copied; identity is copied only when the header has one.
            messageBuilder.setUserId(batchHeader.getUserInfo().getId().getUserId().toString())
            if (batchHeader.getUserInfo().hasIdentity()) {
                messageBuilder.setIdentity(batchHeader.getUserInfo().getIdentity())
            }

            // Set event ID and timestamp
            messageBuilder.setId(event.getHeader().getEventInfo().getId().getJavascriptCompatibleId().toString())
            // The event id uses the JavaScript-compatible form of the id, as the session and
            // screenview ids do below.
            messageBuilder.setTime(event.getHeader().getEventInfo().getTime())

            // Set library info
            messageBuilder.setBaseLibrary(
                libraryInfo.toBuilder().setVersion(batchHeader.getBaseLibrary().getVersionString()).build()
            )

            // Set application info
            messageBuilder.setApplication(ProtoConverters.toApplicationInfo(batchHeader.getApplicationInfo()))

            // Set device info
            val deviceInfo = batchHeader.getDeviceInfo()
            val deviceInfoBuilder = CommonProtos.DeviceInfo.newBuilder()
            deviceInfoBuilder.setModel(deviceInfo.getModel())
            deviceInfoBuilder.setPlatform(deviceInfo.getPlatform())
            // Mapped by the ordinal of the unified analytics device type
            val deviceType = when (deviceInfo.getType().ordinal) {
                // Mapping uses enum ordinals, so reordering or inserting constants in the source
                // enum changes the result. Ordinal 0 and any ordinal above 10 map to unknown.
                1, 6 -> DeviceType.DEVICE_TYPE_DESKTOP
                2, 4, 10 -> DeviceType.DEVICE_TYPE_MOBILE
                3, 5 -> DeviceType.DEVICE_TYPE_TABLET
                7 -> DeviceType.DEVICE_TYPE_TV
                8 -> DeviceType.DEVICE_TYPE_WATCH
                9 -> DeviceType.DEVICE_TYPE_AUTOMOTIVE
                else -> DeviceType.DEVICE_TYPE_UNKNOWN_UNSPECIFIED
            }
            deviceInfoBuilder.setType(deviceType)
            // Vendor and advertiser ids are copied only when present, so absent values stay unset
            // rather than being set to defaults.
            if (deviceInfo.hasVendorId()) {
                deviceInfoBuilder.setVendorId(deviceInfo.getVendorId())
            }
            if (deviceInfo.hasAdvertiserId()) {
                deviceInfoBuilder.setAdvertiserId(deviceInfo.getAdvertiserId())
            }
            messageBuilder.setDevice(deviceInfoBuilder.build())

            // Set session info
            val sessionInfo = batchHeader.getSessionInfo()
            // The session start time from the header becomes the session info time; the fallback
            // pageview below reuses both values.
            val sessionInfoBuilder = CommonProtos.SessionInfo.newBuilder()
                .setId(sessionInfo.getId().getJavascriptCompatibleId().toString())
                .setTime(sessionInfo.getSessionStartTime())
            messageBuilder.setSessionInfo(sessionInfoBuilder.build())

            // Set source library info if present
            if (event.getHeader().getEventInfo().hasSourceLibrary()) {
                val sourceLib = event.getHeader().getEventInfo().getSourceLibrary()
                val libInfoBuilder = CommonProtos.LibraryInfo.newBuilder()
                    .setName(sourceLib.getName())
                    .setPlatform(sourceLib.getPlatform())
                    .setVersion(sourceLib.getVersionString())
                messageBuilder.setSourceLibrary(libInfoBuilder.build())
            }

            // Set screenview info, or fall back to the session for events other than session start
            if (event.getHeader().hasScreenviewInfo()) {
                // When the header has screenview info, the pageview is built from it and the kind
                // mapping in the else branch is not evaluated.
                val screenInfo = event.getHeader().getScreenviewInfo()
                val pageviewBuilder = CommonProtos.PageviewInfo.newBuilder()
                pageviewBuilder.setId(screenInfo.getId().getJavascriptCompatibleId().toString())

                if (screenInfo.hasScreenName()) {
                    pageviewBuilder.setComponentOrClassName(screenInfo.getScreenName())
                }

                // Add source properties
                pageviewBuilder.putAllSourceProperties(
                    ProtoConverters.toValueMap(screenInfo.getSourcePropertiesMap())
                )

                // Add custom variables as string values
                val stringProps = screenInfo.getCustomVariablesList().associate { variable ->
                    variable.getName() to CommonProtos.Value.newBuilder()
                        .setString(variable.getValue().getString())
                        .build()
                }
                // Custom variables become string values, reading only the string form of each
                // value. If two variables share a name, associate keeps the last one.
                pageviewBuilder.putAllProperties(stringProps)

                if (screenInfo.hasTitle()) {
                    pageviewBuilder.setTitle(screenInfo.getTitle())
                }

                // The screen start time is set unconditionally, unlike title and URL, which are
                // copied only when present.
                pageviewBuilder.setTime(screenInfo.getScreenStartTime())

                if (screenInfo.hasUrl()) {
                    val url = screenInfo.getUrl()
                    val urlBuilder = CommonProtos.PageviewInfo.Url.newBuilder()
                        .setPath(url.getPath())
                        .setDomain(url.getDomain())
                        .setHash(url.getHash())
                        .setQuery(url.getQuery())
                    // All four URL parts are copied whenever a URL is present.
                    pageviewBuilder.setUrl(urlBuilder.build())
                }

                messageBuilder.setPageviewInfo(pageviewBuilder.build())
            } else {
                // This mapping only decides whether a fallback pageview is added. KIND_NOT_SET
                // throws IllegalStateException out of dispatch.
                val eventKind = when (event.getKindCase()) {
                    KindCase.APP_SHOW -> EventKind.APP_SHOW
                    KindCase.APP_HIDE -> EventKind.APP_HIDE
                    KindCase.SCREENVIEW_START -> EventKind.SCREENVIEW_START
                    KindCase.SCREEN_RESIZE -> EventKind.SCREEN_RESIZE
                    KindCase.TAP -> EventKind.TAP
                    KindCase.LONG_PRESS -> EventKind.LONG_PRESS
                    KindCase.SLOW_SWIPE -> EventKind.SLOW_SWIPE
                    KindCase.FAST_SWIPE -> EventKind.FAST_SWIPE
                    KindCase.TRANSACTION -> EventKind.TRANSACTION
                    KindCase.DYNAMIC_VARIABLE -> EventKind.DYNAMIC_VARIABLE
                    KindCase.NETWORK_REQUEST_METRIC -> EventKind.NETWORK_REQUEST_METRIC
                    KindCase.USER_IDENTIFIER -> EventKind.USER_IDENTIFIER
                    KindCase.SCROLL -> EventKind.SCROLL
                    KindCase.SCREENVIEW_END -> EventKind.SCREENVIEW_END
                    KindCase.CUSTOM_ERROR -> EventKind.CUSTOM_ERROR
                    KindCase.JAVASCRIPT_ERROR -> EventKind.JAVASCRIPT_ERROR
                    KindCase.REPLAY_TRIGGERED_FOR_SESSION -> EventKind.REPLAY_TRIGGERED_FOR_SESSION
                    KindCase.REPLAY_TRIGGERED_FOR_SCREEN -> EventKind.REPLAY_TRIGGERED_FOR_SCREEN
                    KindCase.ACTIVITY_APPEARED -> EventKind.ACTIVITY_APPEARED
                    KindCase.VIEW_CONTROLLER_APPEARED -> EventKind.VIEW_CONTROLLER_APPEARED
                    KindCase.CUSTOM_EVENT -> EventKind.CUSTOM_EVENT
                    KindCase.TOUCH -> EventKind.TOUCH
                    KindCase.VALUE_CHANGE -> EventKind.VALUE_CHANGE
                    KindCase.SCROLL_VIEW_PAGE -> EventKind.SCROLL_VIEW_PAGE
                    KindCase.APP_VERSION_CHANGE -> EventKind.APP_VERSION_CHANGE
                    KindCase.VISIBLE_COMPONENT_TRANSITION -> EventKind.VISIBLE_COMPONENT_TRANSITION
                    KindCase.NOTIFICATION_INTERACTION -> EventKind.NOTIFICATION_INTERACTION
                    KindCase.SUBMIT -> EventKind.SUBMIT
                    KindCase.CLICK -> EventKind.CLICK
                    KindCase.SESSION_START -> EventKind.SESSION_START
                    KindCase.KIND_NOT_SET -> throw IllegalStateException("Event kind is not set")
                }

                // Every event other than SESSION_START gets a pageview with the session's id and
                // start time. SESSION_START gets no pageview info.
                if (eventKind != EventKind.SESSION_START) {
                    val pageviewBuilder = CommonProtos.PageviewInfo.newBuilder()
                        .setId(messageBuilder.getSessionInfo().getId())
                        .setTime(messageBuilder.getSessionInfo().getTime())
                    messageBuilder.setPageviewInfo(pageviewBuilder.build())
                }
            }

            // Set context properties
            messageBuilder.putAllProperties(
                ProtoConverters.toValueMap(event.getHeader().getContextInfo().getPropertiesMap())
            )

            // Set active contexts
            val elementNodes = event.getHeader().getContextInfo().getActiveContextsList().map { node ->
                ProtoConverters.toElementNode(node)
            }
            // Active contexts are converted in list order and appended to the message.
            messageBuilder.addAllActiveContexts(elementNodes)

            // Set CS properties
            val csProperties = when {
                // Screenview events use the event time with the screen number and screen start
                // time. SESSION_START uses screen number 1 and the session start time. All other
                // events get no cs properties and no norlaVo.
                event.getHeader().hasScreenviewInfo() -> {
                    val screenTime = event.getHeader().getEventInfo().getTime()
                    val screenNumber = event.getHeader().getScreenviewInfo().getScreenNumber()
                    val screenStartTime = event.getHeader().getScreenviewInfo().getScreenStartTime()
                    SessionPropertiesFactory.buildProperties(batchHeader, screenTime, screenNumber, screenStartTime)
                }
                event.getKindCase() == KindCase.SESSION_START -> {
                    val time = event.getHeader().getEventInfo().getTime()
                    val screenStartTime = batchHeader.getSessionInfo().getSessionStartTime()
                    SessionPropertiesFactory.buildProperties(batchHeader, time, 1, screenStartTime)
                }
                else -> null
            }
            if (csProperties != null) {
                messageBuilder.setCsProperties(csProperties)
                // norlaVo is the prefix cs: followed by five cs property values joined with %2F,
                // the URL-encoded slash. For example, values a, b, c, d and e give
                // cs:a%2Fb%2Fc%2Fd%2Fe.
                val norlaVo = "cs:${csProperties.getCspid()}%2F${csProperties.getCsuu()}%2F" +
                        "${csProperties.getCssn()}%2F${csProperties.getCspvid()}%2F${csProperties.getCsts()}"
                messageBuilder.setNorlaVo(norlaVo)
            }

            // Build the event based on its type
            val eventBuilder = TrackProtos.Event.newBuilder()
            // Ordinal 1 maps to backgrounded and 2 to foregrounded; every other ordinal, including
            // 0, maps to unknown.
            val appVisibility = when (event.getHeader().getContextInfo().getAppVisibilityState().ordinal) {
                1 -> AppVisibilityProto.APP_VISIBILITY_BACKGROUNDED
                2 -> AppVisibilityProto.APP_VISIBILITY_FOREGROUNDED
                else -> AppVisibilityProto.APP_VISIBILITY_UNKNOWN_UNSPECIFIED
            }
            // The visibility is kept only for kinds that attach eventBuilder with setEvent. For
            // SESSION_START and SCREENVIEW_START the builder is never attached.
            eventBuilder.setAppVisibilityState(appVisibility)

            // Only the kinds listed here produce a message. Any other kind, such as TAP or
            // APP_SHOW, makes the block return null, even though the header fields were already
            // filled.
            when (event.getKindCase()) {
                KindCase.SESSION_START -> {
                    // Session and pageview starts are marked with an empty message in their own
                    // field rather than through the event builder.
                    messageBuilder.setSession(Empty.getDefaultInstance())
                }
                KindCase.SCREENVIEW_START -> {
                    messageBuilder.setPageview(Empty.getDefaultInstance())
                }
                // The current version always comes from the batch header; the previous version is
                // copied only when the event carries one.
                KindCase.APP_VERSION_CHANGE -> {
                    val versionChangeBuilder = TrackProtos.VersionChange.newBuilder()
                        .setCurrentVersion(ProtoConverters.toApplicationInfo(batchHeader.getApplicationInfo()))
                    if (event.getAppVersionChange().hasPreviousVersion()) {
                        val previousVersion =
                            ProtoConverters.toApplicationInfo(event.getAppVersionChange().getPreviousVersion())
                        versionChangeBuilder.setPreviousVersion(previousVersion)
                    }
                    eventBuilder.setVersionChange(versionChangeBuilder.build())
                    messageBuilder.setEvent(eventBuilder)
                }
                KindCase.CUSTOM_EVENT -> {
                    val customEvent = event.getCustomEvent()
                    val eventCustomBuilder = TrackProtos.Event.Custom.newBuilder()
                        .setName(customEvent.getName())
                    eventCustomBuilder.putAllProperties(ProtoConverters.toValueMap(customEvent.getPropertiesMap()))
                    eventBuilder.setCustom(eventCustomBuilder.build())
                    messageBuilder.setEvent(eventBuilder)
                }
                KindCase.TOUCH -> {
                    // Touch, value change, click and submit share one converter with the BUILTIN
                    // property kind; only the builtin kind passed in differs.
                    val interaction = ProtoConverters.toInteraction(
                        event.getTouch(), PropertyKind.BUILTIN, BuiltinKind.BUILTIN_KIND_TOUCH
                    )
                    eventBuilder.setInteraction(interaction.build())
                    messageBuilder.setEvent(eventBuilder)
                }
                KindCase.VALUE_CHANGE -> {
                    val interaction = ProtoConverters.toInteraction(
                        event.getValueChange(), PropertyKind.BUILTIN, BuiltinKind.BUILTIN_KIND_CHANGE
                    )
                    eventBuilder.setInteraction(interaction.build())
                    messageBuilder.setEvent(eventBuilder)
                }
                KindCase.CLICK -> {
                    val interaction = ProtoConverters.toInteraction(
                        event.getClick(), PropertyKind.BUILTIN, BuiltinKind.BUILTIN_KIND_CLICK
                    )
                    eventBuilder.setInteraction(interaction.build())
                    messageBuilder.setEvent(eventBuilder)
                }
                KindCase.SUBMIT -> {
                    val interaction = ProtoConverters.toInteraction(
                        event.getSubmit(), PropertyKind.BUILTIN, BuiltinKind.BUILTIN_KIND_SUBMIT
                    )
                    eventBuilder.setInteraction(interaction.build())
                    messageBuilder.setEvent(eventBuilder)
                }
                KindCase.SCROLL_VIEW_PAGE -> {
                    // Scroll-view pages use the CUSTOM property kind with no builtin kind, unlike
                    // the four interaction kinds above.
                    val interaction = ProtoConverters.toInteraction(
                        event.getScrollViewPage(), PropertyKind.CUSTOM, null
                    )
                    eventBuilder.setInteraction(interaction.build())
                    messageBuilder.setEvent(eventBuilder)
                }
                KindCase.NOTIFICATION_INTERACTION -> {
                    val interaction = event.getNotificationInteraction()
                    val notificationInteractionBuilder = TrackProtos.NotificationInteraction.newBuilder()

                    // Notification sources map by ordinal as well. Ordinal 0 and anything above 4
                    // become SOURCE_UNKNOWN.
                    val notificationSource = when (interaction.getNotificationSource().ordinal) {
                        1 -> NotificationSourceProto.SOURCE_PUSH_SERVICE
                        2 -> NotificationSourceProto.SOURCE_GEOFENCE
                        3 -> NotificationSourceProto.SOURCE_CALENDAR
                        4 -> NotificationSourceProto.SOURCE_TIME_INTERVAL
                        else -> NotificationSourceProto.SOURCE_UNKNOWN
                    }
                    notificationInteractionBuilder.setSource(notificationSource)

                    // Optional fields - only set if present
                    if (interaction.hasTitleText()) {
                        // Each optional notification field is copied only when present, so absent
                        // fields stay unset in the track message.
                        notificationInteractionBuilder.setTitleText(interaction.getTitleText())
                    }
                    if (interaction.hasBodyText()) {
                        notificationInteractionBuilder.setBodyText(interaction.getBodyText())
                    }
                    if (interaction.hasAction()) {
                        notificationInteractionBuilder.setAction(interaction.getAction())
                    }
                    if (interaction.hasCategory()) {
                        notificationInteractionBuilder.setCategory(interaction.getCategory())
                    }
                    if (interaction.hasComponentOrClassName()) {
                        notificationInteractionBuilder.setComponentOrClassName(interaction.getComponentOrClassName())
                    }

                    eventBuilder.setNotificationInteraction(notificationInteractionBuilder.build())
                    messageBuilder.setEvent(eventBuilder)
                }
                KindCase.VISIBLE_COMPONENT_TRANSITION -> {
                    val visibleComponents = event.getVisibleComponentTransition()
                    val componentTransitionBuilder = TrackProtos.ComponentTransition.newBuilder()

                    // Both transition lists are converted element by element, keeping their order.
                    val invisibleToVisible = visibleComponents.getInvisibleToVisibleList().map { elementNode ->
                        ProtoConverters.toElementNode(elementNode)
                    }
                    componentTransitionBuilder.addAllInvisibleToVisible(invisibleToVisible)

                    val visibleToInvisible = visibleComponents.getVisibleToInvisibleList().map { elementNode ->
                        ProtoConverters.toElementNode(elementNode)
                    }
                    componentTransitionBuilder.addAllVisibleToInvisible(visibleToInvisible)

                    eventBuilder.setComponentTransition(componentTransitionBuilder.build())
                    messageBuilder.setEvent(eventBuilder)
                }
                // Other event kinds are not forwarded
                else -> return@build null
            }
            // The block returns the builder itself, not a built message, and that builder is what
            // gets queued.
            messageBuilder
        }

        // Send events to uploader if allowed
        if (message != null && uploadEnabled.get()) {
            // Eligibility is checked only after conversion, so while uploads are disallowed the
            // converted message is discarded. Otherwise it is queued on persistenceExecutor
            // together with the header, event and state.
            persistenceExecutor.submit(DeferredAction(this, batchHeader, event, message, state, 0))
        }
    }
}
