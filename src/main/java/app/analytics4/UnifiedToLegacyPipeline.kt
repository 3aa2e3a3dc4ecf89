/*
 * Converts unified protobuf analytics events into legacy event objects and passes them to a legacy
 * pipeline callback. `dispatch` first checks the tracking state and two feature flags. It then
 * emits a one-time start event built from the first accepted event, and maps the event's kind to a
 * matching legacy type. Each branch fills the shared header through `LegacyEventHeader.fill`
 * before setting fields for its kind. Every built event goes through `startDispatch`, which
 * launches a main-thread coroutine that invokes `legacyPipeline`. Kinds without a mapping produce
 * no event.
 */
package app.analytics4

import analytics.events.SdkState
import analytics.events.TrackingState
import app.analytics3.EventSink
import app.config.model.FeatureFlag
import app.config.store.StateManager
import app.customvar.CustomVar
import app.customvar.Transaction
import app.customvar.TransactionBuilder
import app.debuglog.Logger2
import app.filelock.MultiLambda
import app.handlers.CurrencyCodes
import app.heatmap.events.BaseLegacyEvent
import app.heatmap.events.CustomErrorEvent
import app.heatmap.events.HeatmapCoordinates
import app.heatmap.events.IntegerVariableEvent
import app.heatmap.events.JavascriptErrorEvent
import app.heatmap.events.NetworkRequestEvent
import app.heatmap.events.Position
import app.heatmap.events.ScreenDimensionsEvent
import app.heatmap.events.ScreenviewEvent
import app.heatmap.events.ScrollEvent
import app.heatmap.events.Spec
import app.heatmap.events.StringVariableEvent
import app.heatmap.events.SwipeEvent
import app.heatmap.events.TapEvent
import app.heatmap.events.TypedLegacyEvent
import app.legacy.LegacyEvent
import app.logging.logError
import app.network.detection.DeviceInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$Value` as Value
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$HeatmapPosition` as HeatmapPosition
import analytics.proto.EventType
import analytics.proto.ValueKind
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as an `EventSink`, and `legacyPipeline` must be assigned from outside; until then,
 * converted events are built but nothing receives them.
 */
internal class UnifiedToLegacyPipeline(
    private val stateManager: StateManager,
    private val deviceInfo: DeviceInfo
) : EventSink {
    val logger = Logger2("AnalyticsPipeline")
    /**
     * With `SupervisorJob`, one failed dispatch coroutine does not cancel the others.
     * `Main.immediate` runs the coroutine straight away when the caller is already on the main
     * thread, instead of posting it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Set to false only after an event passes both gates, so events rejected earlier do not use up
     * the one-time start event for this instance.
     */
    private var firstEvent = true
    /**
     * Read inside each launched coroutine, so the value at execution time decides where the event
     * goes; when null, the event is dropped.
     */
    internal var legacyPipeline: MultiLambda? = null

    override fun dispatch(
        event: Event,
        batchHeader: BatchHeader,
        state: SdkState
    ) {
        // This return comes before the flag check and the first-event block, so nothing is built
        // or sent while not tracking.
        if (state.trackingState != TrackingState.TRACKING) {
            logger.verbose("Got unified event from Core SDK but dxaMode != TRACKING, nothing will be processed")
            return
        }

        // Skipped only when the one pipeline is enabled without the legacy pipeline
        if (stateManager.hasFeature(FeatureFlag.SEND_DATA_TO_LEGACY_PIPELINE) || !stateManager.hasFeature(FeatureFlag.SEND_DATA_TO_ONE_PIPELINE)) {
            // The start event is launched before the current event's conversion, so it is queued
            // ahead of the converted event. It copies its header fields from whichever event
            // arrives first.
            if (firstEvent) {
                firstEvent = false
                val eventBuilder = BaseLegacyEvent(0, 2)
                LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                startDispatch(eventBuilder)
            }

            // Each branch builds a legacy object, fills the common header, then copies
            // kind-specific fields. `else` branches yield null for kinds with no legacy form.
            val eventBuilder: LegacyEvent? = when (event.kindCase) {
                EventType.SCREENVIEW_START -> ScreenviewEvent(4).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    // The Long load time is clamped into Int range before narrowing; for example,
                    // 3,000,000,000 becomes 2,147,483,647, while -5 stays -5.
                    eventBuilder.loadTimeMs = event.screenviewStart.loadTimeMs.coerceAtMost(Int.MAX_VALUE.toLong()).coerceAtLeast(Int.MIN_VALUE.toLong()).toInt()
                    eventBuilder.screenName = event.header.screenviewInfo.screenName
                    // Custom variables come from the header's screenview info rather than the
                    // screenview payload. Only the string form of each value is read.
                    eventBuilder.customVariables = event.header.screenviewInfo.customVariablesList.map { customVariable ->
                        CustomVar(customVariable.index, customVariable.name, customVariable.value.string)
                    }.toTypedArray()
                }

                EventType.USER_IDENTIFIER -> TypedLegacyEvent<String>(4).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.payload = event.userIdentifier.customHashedIdentifier
                }

                EventType.TAP -> TapEvent().also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.targetViewPath = event.tap.targetViewPath
                    eventBuilder.isUnresponsive = event.tap.isUnresponsive

                    val heatmapPosition = event.tap.heatmapPosition
                    // Position is set only when the heatmap position carries an id; otherwise the
                    // tap keeps the builder's default position.
                    val heatmapPositionOrNull: HeatmapPosition? = if (heatmapPosition.hasId()) heatmapPosition.id else null
                    if (heatmapPositionOrNull != null) {
                        eventBuilder.position = Position(
                            Spec(
                                heatmapPositionOrNull.reference,
                                HeatmapCoordinates(
                                    x = heatmapPositionOrNull.x,
                                    y = heatmapPositionOrNull.y
                                )
                            )
                        )
                    }
                }

                // `TypedLegacyEvent` with a String payload is shared by several kinds. Only the
                // constructor argument tells them apart: 4 user identifier, 3 long press, 2
                // session replay, 1 screen replay, 0 activity.
                EventType.LONG_PRESS -> TypedLegacyEvent<String>(3).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.payload = event.longPress.targetViewPath
                }

                // Slow and fast swipes copy identical fields; only the `SwipeEvent` constructor
                // argument (0 here, 1 below) separates them.
                EventType.SLOW_SWIPE -> SwipeEvent(0).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.targetViewPath = event.slowSwipe.targetViewPath
                    eventBuilder.directionValue = event.slowSwipe.directionValue
                    eventBuilder.distanceTravelled = event.slowSwipe.distanceTravelled
                    eventBuilder.velocity = event.slowSwipe.velocity
                }

                EventType.FAST_SWIPE -> SwipeEvent(1).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.targetViewPath = event.fastSwipe.targetViewPath
                    eventBuilder.directionValue = event.fastSwipe.directionValue
                    eventBuilder.distanceTravelled = event.fastSwipe.distanceTravelled
                    eventBuilder.velocity = event.fastSwipe.velocity
                }

                EventType.SCROLL -> ScrollEvent().also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.finalScrollX = event.scroll.finalScrollX
                    eventBuilder.finalScrollY = event.scroll.finalScrollY
                    eventBuilder.scrollDurationMs = event.scroll.scrollDurationMs
                }

                // Only STRING and INTEGER values map to legacy variable events; any other value
                // kind gives null, so the variable is not sent.
                EventType.DYNAMIC_VARIABLE -> when (event.dynamicVariable.value.kindCase) {
                    ValueKind.STRING -> StringVariableEvent().also { eventBuilder ->
                        LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                        eventBuilder.key = event.dynamicVariable.key
                        eventBuilder.stringValue = event.dynamicVariable.value.string
                    }

                    ValueKind.INTEGER -> IntegerVariableEvent().also { eventBuilder ->
                        LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                        eventBuilder.key = event.dynamicVariable.key
                        eventBuilder.integerValue = event.dynamicVariable.value.integer
                    }

                    else -> null
                }

                EventType.NETWORK_REQUEST_METRIC -> NetworkRequestEvent().also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.httpMethod = event.networkRequestMetric.httpMethod
                    eventBuilder.url = event.networkRequestMetric.url
                    eventBuilder.statusCode = event.networkRequestMetric.statusCode
                    // Seconds and nanos are combined into epoch milliseconds, with the nanos
                    // truncated; for example, seconds=2, nanos=1,500,000 gives 2000 + 1 = 2001.
                    eventBuilder.startTimeMs = event.networkRequestMetric.requestStartTimestamp.run {
                        TimeUnit.SECONDS.toMillis(seconds) + TimeUnit.NANOSECONDS.toMillis(nanos.toLong())
                    }
                    eventBuilder.endTimeMs = event.networkRequestMetric.responseEndTimestamp.run {
                        TimeUnit.SECONDS.toMillis(seconds) + TimeUnit.NANOSECONDS.toMillis(nanos.toLong())
                    }
                    eventBuilder.source = event.networkRequestMetric.source
                    // The body-content list and the response attributes are assigned only when
                    // non-empty, leaving the builder defaults otherwise.
                    if (event.networkRequestMetric.matchingBodyContentList.isNotEmpty()) {
                        eventBuilder.matchingBodyContentList = event.networkRequestMetric.matchingBodyContentList
                    }
                    if (event.networkRequestMetric.plainResponseBodyAttributesMap.isNotEmpty()) {
                        // Each attribute value is reduced to its string form, keeping the original
                        // keys.
                        eventBuilder.responseAttributes = event.networkRequestMetric.plainResponseBodyAttributesMap.mapValues { (_, value) -> value.string }
                    }
                }

                EventType.TRANSACTION -> {
                    val transactionBuilder = TransactionBuilder()
                    // The amount goes through its decimal string and `BigDecimal` before becoming
                    // a Float, so the stored value follows the string form rather than a direct
                    // numeric cast.
                    transactionBuilder.value = event.transaction.value.toString().toBigDecimal().toFloat()
                    val currencyCode = event.transaction.currencyCode.toInt()
                    // Unknown currency codes fall back to -1
                    transactionBuilder.currencyCode = if (CurrencyCodes.codes.contains(currencyCode)) currencyCode else -1
                    // The warning reports the original code, since the builder field has already
                    // been replaced by -1.
                    if (transactionBuilder.currencyCode == -1) {
                        TransactionBuilder.logger.warn("Invalid currency code: \"$currencyCode\". Transaction currency is set to \"unknown(-1)\".")
                    }
                    // Product id is copied only when present, so an absent id stays unset and is
                    // later left out of the JSON.
                    if (event.transaction.hasProductId()) {
                        transactionBuilder.productId = event.transaction.productId
                    }
                    TypedLegacyEvent<JSONObject>(5).also { eventBuilder ->
                        LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                        val transaction = Transaction(transactionBuilder)
                        val transactionLogger = Logger2("TransactionEventBuilder")
                        val json = JSONObject()
                        // The payload JSON uses keys "vl" for value and "cu" for currency, plus
                        // "id" only when the transaction id is non-null.
                        try {
                            json.put("vl", transaction.value)
                            json.put("cu", transaction.currency)
                            val id = transaction.id as String?
                            if (id != null) {
                                json.put("id", id)
                            }
                            eventBuilder.payload = json
                        } catch (exception: JSONException) {
                            transactionLogger.logError("Not valid transaction JSON", exception)
                            // This exception is thrown synchronously out of `dispatch`, so the
                            // transaction is not sent and the caller receives it. If this was the
                            // first accepted event, the start event has already been launched.
                            throw IllegalArgumentException("Invalid transaction")
                        }
                    }
                }

                EventType.REPLAY_TRIGGERED_FOR_SESSION -> TypedLegacyEvent<String>(2).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.payload = event.replayTriggeredForSession.name
                }

                EventType.REPLAY_TRIGGERED_FOR_SCREEN -> TypedLegacyEvent<String>(1).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.payload = event.replayTriggeredForScreen.name
                }

                EventType.ACTIVITY_APPEARED -> TypedLegacyEvent<String>(0).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.payload = event.activityAppeared.componentName
                }

                EventType.CUSTOM_ERROR -> CustomErrorEvent().also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.errorMessage = event.customError.errorMessage
                    eventBuilder.source = event.customError.source
                    // `toMap()` gives the legacy event its own map instance rather than the
                    // protobuf's map view.
                    eventBuilder.customAttributes = event.customError.customAttributesMap.toMap()
                    // Widened to Long because the legacy field expects a Long.
                    eventBuilder.timeSinceLastScreenviewMs = event.customError.timeSinceLastScreenviewMs.toLong()
                }

                EventType.JAVASCRIPT_ERROR -> JavascriptErrorEvent().also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    // Same widening as for custom errors. The remaining fields are copied as they
                    // are from the JavaScript error payload.
                    eventBuilder.timeSinceLastScreenviewMs = event.javascriptError.timeSinceLastScreenviewMs.toLong()

                    eventBuilder.errorMessage = event.javascriptError.errorMessage
                    eventBuilder.filename = event.javascriptError.filename
                    eventBuilder.pageUrl = event.javascriptError.pageUrl
                    eventBuilder.lineNumber = event.javascriptError.lineNumber
                    eventBuilder.columnNumber = event.javascriptError.columnNumber

                    eventBuilder.source = event.javascriptError.source
                }

                // App show, app hide and session start carry only header data. They differ solely
                // in the `BaseLegacyEvent` constructor arguments (none for session start).
                EventType.APP_SHOW -> BaseLegacyEvent(1, 1).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                }
                EventType.APP_HIDE -> BaseLegacyEvent(2, 0).also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                }
                EventType.SESSION_START -> BaseLegacyEvent().also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                }

                // Dimensions are read from the header's context info, since the resize event has
                // no payload of its own here.
                EventType.SCREEN_RESIZE -> ScreenDimensionsEvent().also { eventBuilder ->
                    LegacyEventHeader.fill(eventBuilder, event, batchHeader, deviceInfo)
                    eventBuilder.width = event.header.contextInfo.screenDimensions.width
                    eventBuilder.height = event.header.contextInfo.screenDimensions.height
                }

                else -> null
            }

            // Null means an unmapped kind or an unsupported variable type; such events are
            // silently skipped.
            if (eventBuilder != null) {
                startDispatch(eventBuilder)
            }
        }
    }

    /**
     * Returns immediately when not on the main thread, and the pipeline call happens later on it.
     * Otherwise `Main.immediate` runs the call in place, in dispatch order.
     */
    private fun startDispatch(legacyEventBuilder: LegacyEvent) {
        scope.launch {
            legacyPipeline?.invoke(legacyEventBuilder)
        }
    }
}
