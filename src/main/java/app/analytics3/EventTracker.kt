/*
 * Decides from the SDK session state whether an event may be tracked, and turns accepted events
 * into committed batches. buildEventCommit applies a session transition through the StateManager.
 * Only when the resulting state yields a partial batch header does it record the batch and return
 * an EventCollector. trackEvent discards the event when there is no collector and logs why.
 * Committed events come back through onCommit, which dispatches them to a snapshot of the consumer
 * keys. trackScreenView reports each screen view at most once, dated against the session it
 * belongs to.
 */
package app.analytics3

import android.content.Context
import app.binding.header.toLibraryInfoProto
import app.bridge.ValueHolder
import app.config.store.StateManager
import app.database.SdkStateUpdater
import app.runtime.Logger2
import app.runtime.SdkLibraryInfo
import analytics.events.ScreenView
import analytics.events.SdkState
import timeutils.toDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.ActivityHolder
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

internal class EventTracker(
    private val stateManager: StateManager,
    private val applicationContext: Context,
) {
    /**
     * Main.immediate runs a launch at once when already on the main thread, and all of this
     * tracker's coroutines share that thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)
    internal val sessionRegistry: ActivityHolder = ActivityHolder(stateManager)
    internal val eventCommitter: ValueHolder = ValueHolder(1)

    /**
     * Only the keys are read, by onCommit, as the targets of each committed event.
     */
    val consumers: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

    init {
        // The listener receives this instance, so it is registered only after the fields above are
        // initialized.
        stateManager.addListener(ScreenChangeListener(this))
    }

    fun buildEventCommit(
        screenViewBehavior: ScreenViewBehavior,
        libraryInfo: SdkLibraryInfo?,
        timestamp: Date,
        sessionBehavior: SessionExtendPolicy,
    ): EventCollector? {
        // Pairs the state after the transition with the reason to report if that state produces no
        // batch header.
        val (currentState, expectedTrackingState) = when (sessionBehavior) {
            SessionExtendPolicy.EXTEND_OR_CREATE -> {
                val time = timestamp.time
                Logger2.debug("SDKStateManager: extendOrCreateSession called.")
                // The two policies differ only in the updater code passed and in the failure
                // reason they report.
                this.stateManager.applyTransition(time, SdkStateUpdater(time, 5))?.current to TrackingState.NOT_TRACKING
            }

            SessionExtendPolicy.EXTEND_IF_ACTIVE -> {
                val time = timestamp.time
                Logger2.debug("SDKStateManager: extendOrCreateSession called.")
                this.stateManager.applyTransition(time, SdkStateUpdater(time, 6))?.current to TrackingState.NO_SESSION
            }
        }

        // A null state or a state without a partial batch header means the event is discarded.
        val eventToCommit = when (val batchHeader = currentState?.buildBatch()?.partialBatchHeader) {
            null -> {
                when (expectedTrackingState) {
                    TrackingState.NO_SESSION -> {
                        Logger2.verbose("The event couldn't be tracked because it used [SessionBehavior.EXTEND_IF_ACTIVE] and there is no active session.")
                    }

                    TrackingState.NOT_TRACKING -> {
                        Logger2.verbose("The event couldn't be tracked because the SDK isn't tracking")
                    }

                    else -> Unit
                }

                null
            }

            else -> {
                // The batch is recorded asynchronously, and the collector is returned without
                // waiting for it.
                coroutineScope.launch { RecordBatchSuspend(this@EventTracker, batchHeader, timestamp).run() }

                currentState to batchHeader
            }
        }
        if (eventToCommit == null) {
            return null
        }
        val (commitState, commitBatchHeader) = eventToCommit
        // Passing onCommit as the callback routes every commit from this collector back into
        // onCommit.
        return EventCollectorFactory.create(
            applicationContext,
            commitState,
            screenViewBehavior,
            eventCommitter,
            commitBatchHeader,
            libraryInfo,
            timestamp,
            this::onCommit,
            coroutineScope,
        )
    }

    /**
     * The date defaults to the moment of the call, and that date also drives the session
     * transition.
     */
    fun trackEvent(
        kind: (Nothing) -> Any?,
        screenViewBehavior: ScreenViewBehavior = DefaultValues.DEFAULT,
        sessionBehavior: SessionExtendPolicy = SessionExtendPolicy.EXTEND_OR_CREATE,
        libraryInfo: SdkLibraryInfo?,
        date: Date = Date(),
        list: ArrayList<Any>? = null,
    ) {
        val eventCommit = buildEventCommit(screenViewBehavior, libraryInfo, date, sessionBehavior)
        if (eventCommit == null) {
            // The reason is picked from the policy alone, matching the verbose log already written
            // in buildEventCommit.
            val message = when (sessionBehavior) {
                SessionExtendPolicy.EXTEND_IF_ACTIVE -> "the event couldn't be tracked because it used [SessionBehavior.EXTEND_IF_ACTIVE] and there is no active session."
                SessionExtendPolicy.EXTEND_OR_CREATE -> "the event couldn't be tracked because the SDK isn't tracking"
            }
            val event: String?
            if (libraryInfo != null) {
                // Only the library info is described in the discard log, and it is null when no
                // library info was given.
                val libraryInfoProto = libraryInfo.toLibraryInfoProto()
                event = "LibraryInfo(name=${libraryInfoProto.name}, versionString=${libraryInfoProto.versionString}, " +
                    "flavor=${libraryInfoProto.flavor}, buildNumber=${libraryInfoProto.buildNumber})"
            } else {
                event = null
            }
            Logger2.verbose("Discarding the following event as a result of $message: $event")
            return
        }
        // The flush runs on the tracker's scope, so trackEvent returns before the event is
        // collected.
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(block = SessionFlushCoroutine(list, eventCommit, kind, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onCommit(eventToCommit: EventToCommit) {
        val keySet = consumers.keys
        // Copying the keys gives the dispatcher a fixed list even if consumers change while it
        // runs.
        val mutableList = keySet.toMutableList()
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(block = EventBatchDispatcher(mutableList, eventToCommit, null) as suspend CoroutineScope.() -> Unit)
    }

    fun trackScreenView(screenView: ScreenView, timestamp: Date, extendSession: Boolean) {
        // Screen views without screen info or a batch header are dropped without logging.
        val screenViewInfo = screenView.screenviewInfo ?: return
        val partialBatchHeader = screenView.batchHeader ?: return

        coroutineScope.launch {
            val registry = sessionRegistry
            // Brings the state up to the screen view's time before session activity is checked.
            val state = registry.stateManager.stateStore.updateAndGet(SdkStateUpdater(timestamp.time, 3)) as SdkState
            val seenScreenViews = registry.seenScreenViews
            var stateAndDate: Pair<SdkState, Date>? = null
            // Each screen view is only reported once, and only while a session is active or may be extended
            if (!seenScreenViews.contains(screenViewInfo) && (state.isSessionActive(timestamp.time) || extendSession)) {
                seenScreenViews.add(screenViewInfo)
                // The session counts as active only if its expiration is strictly after the
                // timestamp.
                val activeSessionId: Long? = state.persistedState.user.session.let { session ->
                    if (session.expirationDate.toDate().after(timestamp)) session.sessionId else null
                }
                var screenViewDate: Date? = timestamp
                val batchSessionId = partialBatchHeader.sessionInfo.id.javascriptCompatibleId
                if (activeSessionId == null || batchSessionId != activeSessionId) {
                    // The screen view belongs to another session: date it no later than that session's recorded start
                    val sessionStart = registry.sessionStartDates[partialBatchHeader.sessionInfo]
                    // Example: a recorded start of 10:00 and a timestamp of 10:05 give 10:00. With
                    // no recorded start the date is null and nothing is reported, while the screen
                    // info stays in seenScreenViews.
                    screenViewDate = if (sessionStart == null) null else minOf(sessionStart, timestamp)
                }
                if (screenViewDate != null) {
                    stateAndDate = state to screenViewDate
                }
            }
            if (stateAndDate == null) {
                return@launch
            }
            val (eventState, eventDate) = stateAndDate
            // The collector carries this screen's info explicitly, not whatever a default behavior
            // would resolve.
            val builder = EventCollectorFactory.create(
                applicationContext,
                eventState,
                ExplicitScreenViewBehavior(screenViewInfo),
                eventCommitter,
                partialBatchHeader,
                screenView.source.libraryInfo,
                eventDate,
                { onCommit(it) },
                coroutineScope,
            )
            builder.setKind(EventKind.SCREEN_VIEW)
            // Committing sends the event through onCommit to the consumers.
            builder.commit()
        }
    }

    companion object {
        val logger = logging.Logger("EventTracker")
    }
}
