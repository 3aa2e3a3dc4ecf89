/*
 * Builds one analytics event from four separate triggers and hands it to callback at most once. At
 * construction, initJob merges device context into eventHeader and then sets isScreenReady, while
 * screenviewJob resolves screenview info from source and then sets isSessionReady. startSending
 * sets isStarted, and modifyEvent supplies the lambda that fills in the event body. Each trigger
 * takes mutex, records its part and calls buildEvent, which returns an event only when all four
 * flags are set, an initializer exists and nothing has been emitted yet. buildEvent adjusts the
 * header by event kind, adds active contexts and properties, and wraps the event with batchHeader
 * and appContext.
 */
package app.analytics3

import analytics.events.SdkState
import analytics.EventIdentifierBuilder
import analytics.EventHeaderBuilder as ProtoWrapperE
import analytics.proto.ProtoWrapperF
import analytics.proto.ContextInfoBuilder as ProtoWrapperM2
import app.bridge.ValueHolder
import app.runtime.SdkLibraryInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import app.proto.builder.MessageBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import android.content.Context
import java.util.Date

/**
 * eventHeader is a var because both startup jobs replace it with rebuilt copies. Every path that
 * invokes callback does so while still holding mutex.
 */
internal class EventCollector(
    val appContext: SdkState,
    val source: ScreenViewBehavior,
    val repository: ValueHolder,
    val eventMapper: SdkLibraryInfo,
    val timestamp: Date,
    val callback: (EventToCommit) -> Unit,
    var eventHeader: `UnifiedAnalyticsEnvelopeProtos$EventHeader`,
    val batchHeader: `UnifiedAnalyticsEnvelopeProtos$BatchHeader`,
    val scope: CoroutineScope,
    val context: Context,
) {
    /**
     * Guards the flags, eventHeader and eventInitializer across the startup jobs and the public
     * triggers. buildEvent does not lock, so each caller holds this lock around it.
     */
    val mutex = Mutex()
    var isStarted = false
    var isSessionReady = false
    var isScreenReady = false
    /**
     * Set by buildEvent before the event is built, so every later trigger gets null back and no
     * second event is produced.
     */
    var isEmitted = false
    /**
     * Copied into the header's context properties at build time. When it is empty, that step is
     * skipped.
     */
    val properties = mutableMapOf<String, String>()

    /**
     * Stays null until modifyEvent runs. buildEvent returns null without marking emission while
     * this is null, so setting it later can still produce the event.
     */
    var eventInitializer: ((MessageBuilder<*, *>) -> Unit)? = null
    /**
     * When non-null, these contexts are added to the header's context info at build time. When
     * null, the header's contexts are left as they are.
     */
    var activeContexts: List<`UnifiedAnalyticsCommonProtos$ElementNode`>? = null

    /**
     * Once this finishes, isScreenReady is set. Together with screenviewJob, startSending and
     * modifyEvent, it is one of the triggers that try to emit. Whichever trigger arrives last
     * produces the event.
     */
    val initJob = scope.launch {
        attachContextInfo(this@EventCollector)
    }

    /**
     * isSessionReady is set in the finally block of resolveScreenviewInfo, so it is set even when
     * resolution throws.
     */
    val screenviewJob = scope.launch {
        resolveScreenviewInfo(this@EventCollector)
    }

    /**
     * Runs asynchronously and returns at once. A call made after emission sets isStarted again,
     * but buildEvent then returns null.
     */
    fun startSending() {
        scope.launch {
            mutex.withLock {
                isStarted = true
                val result = buildEvent(this@EventCollector)
                if (result != null) {
                    callback.invoke(result)
                }
            }
        }
    }

    /**
     * Ignored after emission. This also tries to emit, so the initializer may be set after the
     * other triggers have fired.
     */
    fun modifyEvent(apply: (MessageBuilder<*, *>) -> Unit) {
        scope.launch {
            mutex.withLock {
                if (!isEmitted) {
                    // Each call before emission replaces the previous lambda, so the latest
                    // initializer is the one used.
                    eventInitializer = apply
                    val result = buildEvent(this@EventCollector)
                    if (result != null) {
                        callback.invoke(result)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns an event only if isStarted, isSessionReady and isScreenReady are all true,
         * isEmitted is false and eventInitializer is set; otherwise it returns null and changes
         * nothing.
         */
        fun buildEvent(collector: EventCollector): EventToCommit? {
            val batchHeader = collector.batchHeader
            if (collector.isStarted && !collector.isEmitted && collector.isSessionReady && collector.isScreenReady) {
                val initializer = collector.eventInitializer ?: return null
                // Marked before the build. If the initializer throws below, isEmitted stays true,
                // and no later trigger tries again.
                collector.isEmitted = true
                // Built once only to find out which kind of event the initializer produces
                val probe = `UnifiedAnalyticsEnvelopeProtos$Event`.newBuilder()
                // The initializer runs twice in total, here and again on the real builder. It must
                // produce the same kind of event both times, and any side effects happen twice.
                initializer.invoke(probe)
                val kindCase = (probe.message as `UnifiedAnalyticsEnvelopeProtos$Event`).kindCase
                // A null kind case becomes -1 and falls to the else branch. Mapped values 1 and 2
                // pick the header rewrites below.
                val kind = if (kindCase == null) -1 else EventKindSwitchMap.switchMap[kindCase.ordinal]
                var header = when (kind) {
                    1 -> {
                        // Takes the session's identity and start time and drops the context properties
                        val headerBuilder = collector.eventHeader.toBuilder() as ProtoWrapperE
                        val infoBuilder = (headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`)
                            .eventInfo.toBuilder() as ProtoWrapperF
                        val idBuilder = (infoBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventInfo`)
                            .id.toBuilder() as EventIdentifierBuilder
                        // The identifier comes from the batch's session info, not from the
                        // collector's own header.
                        val javascriptCompatibleId = batchHeader.sessionInfo.id.javascriptCompatibleId
                        idBuilder.edit()
                        `UnifiedAnalyticsCommonProtos$EventIdentifier`.withJavascriptCompatibleId(
                            idBuilder.message as `UnifiedAnalyticsCommonProtos$EventIdentifier`,
                            javascriptCompatibleId
                        )
                        val identifier = idBuilder.build() as `UnifiedAnalyticsCommonProtos$EventIdentifier`
                        infoBuilder.edit()
                        `UnifiedAnalyticsEnvelopeProtos$EventInfo`.applyId(
                            infoBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventInfo`,
                            identifier
                        )
                        val sessionStartTime = batchHeader.sessionInfo.sessionStartTime
                        infoBuilder.edit()
                        `UnifiedAnalyticsEnvelopeProtos$EventInfo`.applyTime(
                            infoBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventInfo`,
                            sessionStartTime
                        )
                        val info = infoBuilder.build() as `UnifiedAnalyticsEnvelopeProtos$EventInfo`
                        headerBuilder.edit()
                        `UnifiedAnalyticsEnvelopeProtos$EventHeader`.assignEventInfo(
                            headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`,
                            info
                        )
                        // Clearing happens before the properties step below, so a kind-1 event
                        // keeps only the collector's properties. For example, with context
                        // properties {a:1} and collector properties {b:2}, the result is {b:2}.
                        // Other kinds would end with {a:1, b:2}.
                        val contextBuilder = (headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`)
                            .contextInfo.toBuilder() as ProtoWrapperM2
                        contextBuilder.edit()
                        `UnifiedAnalyticsContextProtos$ContextInfo`.getMutablePropertiesMapOf(
                            contextBuilder.message as `UnifiedAnalyticsContextProtos$ContextInfo`
                        ).clear()
                        val contextInfo = contextBuilder.build() as `UnifiedAnalyticsContextProtos$ContextInfo`
                        headerBuilder.edit()
                        `UnifiedAnalyticsEnvelopeProtos$EventHeader`.assignContextInfo(
                            headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`,
                            contextInfo
                        )
                        headerBuilder.build() as `UnifiedAnalyticsEnvelopeProtos$EventHeader`
                    }

                    2 -> {
                        // Takes the identity and start time of the resolved screenview, if any
                        var current = collector.eventHeader
                        val screenviewInfo = current.screenviewInfo
                        // If no screenview info was stored, for example because the source was
                        // DefaultValues, the header passes through unchanged.
                        if (current.hasScreenviewInfo()) {
                            val headerBuilder = current.toBuilder() as ProtoWrapperE
                            val infoBuilder = (headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`)
                                .eventInfo.toBuilder() as ProtoWrapperF
                            val id = screenviewInfo.id
                            infoBuilder.edit()
                            `UnifiedAnalyticsEnvelopeProtos$EventInfo`.applyId(
                                infoBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventInfo`,
                                id
                            )
                            val screenStartTime = screenviewInfo.screenStartTime
                            infoBuilder.edit()
                            `UnifiedAnalyticsEnvelopeProtos$EventInfo`.applyTime(
                                infoBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventInfo`,
                                screenStartTime
                            )
                            val info = infoBuilder.build() as `UnifiedAnalyticsEnvelopeProtos$EventInfo`
                            headerBuilder.edit()
                            `UnifiedAnalyticsEnvelopeProtos$EventHeader`.assignEventInfo(
                                headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`,
                                info
                            )
                            current = headerBuilder.build() as `UnifiedAnalyticsEnvelopeProtos$EventHeader`
                        }
                        current
                    }

                    else -> collector.eventHeader
                }
                // Applied to the header chosen above, whatever its kind.
                val contexts = collector.activeContexts
                if (contexts != null) {
                    val headerBuilder = header.toBuilder() as ProtoWrapperE
                    val contextBuilder = (headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`)
                        .contextInfo.toBuilder() as ProtoWrapperM2
                    contextBuilder.edit()
                    `UnifiedAnalyticsContextProtos$ContextInfo`.addAllActiveContextsTo(
                        contextBuilder.message as `UnifiedAnalyticsContextProtos$ContextInfo`,
                        contexts
                    )
                    val contextInfo = contextBuilder.build() as `UnifiedAnalyticsContextProtos$ContextInfo`
                    headerBuilder.edit()
                    `UnifiedAnalyticsEnvelopeProtos$EventHeader`.assignContextInfo(
                        headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`,
                        contextInfo
                    )
                    header = headerBuilder.build() as `UnifiedAnalyticsEnvelopeProtos$EventHeader`
                }
                val properties = collector.properties
                // putAll lets collector keys overwrite keys of the same name that came from the
                // context reader.
                if (properties.isNotEmpty()) {
                    val headerBuilder = header.toBuilder() as ProtoWrapperE
                    val contextBuilder = (headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`)
                        .contextInfo.toBuilder() as ProtoWrapperM2
                    contextBuilder.edit()
                    `UnifiedAnalyticsContextProtos$ContextInfo`.getMutablePropertiesMapOf(
                        contextBuilder.message as `UnifiedAnalyticsContextProtos$ContextInfo`
                    ).putAll(properties)
                    val contextInfo = contextBuilder.build() as `UnifiedAnalyticsContextProtos$ContextInfo`
                    headerBuilder.edit()
                    `UnifiedAnalyticsEnvelopeProtos$EventHeader`.assignContextInfo(
                        headerBuilder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`,
                        contextInfo
                    )
                    header = headerBuilder.build() as `UnifiedAnalyticsEnvelopeProtos$EventHeader`
                }
                // This is a fresh builder, so nothing written into the probe carries over.
                val builder = `UnifiedAnalyticsEnvelopeProtos$Event`.newBuilder()
                initializer.invoke(builder)
                builder.edit()
                // The header is applied after the initializer, so any header the initializer set
                // is replaced.
                `UnifiedAnalyticsEnvelopeProtos$Event`.applyHeader(builder.message as `UnifiedAnalyticsEnvelopeProtos$Event`, header)
                val event = builder.build() as `UnifiedAnalyticsEnvelopeProtos$Event`
                return EventToCommit(event, batchHeader, collector.appContext)
            } else {
                return null
            }
        }

        /**
         * The read runs outside the lock so it does not hold up other triggers. Only the merge
         * into eventHeader is locked, which keeps this read-modify-write from overwriting the
         * screenview job's change.
         */
        @JvmStatic
        suspend fun attachContextInfo(collector: EventCollector) {
            try {
                // If this throws, the finally block still marks readiness, and the exception then
                // propagates out of initJob.
                val contextInfo = ContextInfoReader.read(collector.context, collector.appContext, collector.timestamp)
                collector.mutex.withLock {
                    val builder = collector.eventHeader.toBuilder() as ProtoWrapperE
                    builder.edit()
                    `UnifiedAnalyticsEnvelopeProtos$EventHeader`.mergeContext(
                        builder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`,
                        contextInfo
                    )
                    // The merge uses eventHeader as it stands under the lock, so screenview info
                    // written by the other job is kept.
                    collector.eventHeader = builder.build() as `UnifiedAnalyticsEnvelopeProtos$EventHeader`
                }
            } finally {
                // Launching a fresh coroutine lets the flag be set even if this job was cancelled.
                // Suspending on the lock inside a cancelled coroutine's finally block would throw
                // instead.
                collector.scope.launch {
                    collector.mutex.withLock {
                        collector.isScreenReady = true
                        val result = buildEvent(collector)
                        if (result != null) {
                            collector.callback.invoke(result)
                        }
                    }
                }
            }
        }

        @JvmStatic
        suspend fun resolveScreenviewInfo(collector: EventCollector) {
            val state = collector.appContext
            try {
                val screenviewInfo: `UnifiedAnalyticsContextProtos$ScreenviewInfo`? = when (val source = collector.source) {
                    is DefaultValues -> null
                    is ScreenviewEvent -> source.screenviewInfo
                    is PaymentLimits, is LazyValue -> {
                        // The cast yields null for PaymentLimits, so the resolve job gets no
                        // screen in that case.
                        val screen = (source as? LazyValue)?.screen
                        // coroutineScope waits for any child coroutines the resolve job starts
                        // before a value is used.
                        coroutineScope {
                            ScreenViewResolveJob(
                                collector.repository,
                                screen,
                                collector.appContext,
                                collector.eventMapper,
                                collector.timestamp
                            )
                            .run() }
                    }
                    is LastScreen -> {
                        state.attributionState?.screenviewInfo ?: run {
                            val newBuilder = `UnifiedAnalyticsContextProtos$ScreenviewInfo`.newBuilder()
                            val screenCount = state.persistedState.user.session.screenCount.toInt()
                            newBuilder.edit()
                            `UnifiedAnalyticsContextProtos$ScreenviewInfo`.setScreenNumberOf(
                                newBuilder.message as `UnifiedAnalyticsContextProtos$ScreenviewInfo`,
                                screenCount
                            )
                            newBuilder.build() as `UnifiedAnalyticsContextProtos$ScreenviewInfo`
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.mutex.withLock {
                    // A null result leaves the header untouched, so a kind-2 event keeps its
                    // original identity and time.
                    if (screenviewInfo != null) {
                        val builder = collector.eventHeader.toBuilder() as ProtoWrapperE
                        builder.edit()
                        `UnifiedAnalyticsEnvelopeProtos$EventHeader`.assignScreenviewInfo(
                            builder.message as `UnifiedAnalyticsEnvelopeProtos$EventHeader`,
                            screenviewInfo
                        )
                        collector.eventHeader = builder.build() as `UnifiedAnalyticsEnvelopeProtos$EventHeader`
                    }
                }
            } finally {
                // As in attachContextInfo, a new coroutine sets the flag and tries to emit, even
                // when resolution failed or was cancelled.
                collector.scope.launch {
                    collector.mutex.withLock {
                        collector.isSessionReady = true
                        val result = buildEvent(collector)
                        if (result != null) {
                            collector.callback.invoke(result)
                        }
                    }
                }
            }
        }
    }
}
