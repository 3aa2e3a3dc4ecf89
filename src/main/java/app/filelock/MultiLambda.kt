/*
 * Dispatches one Function1 call to one of many small bodies chosen by caseId. Each body casts the
 * argument and the captured value to the types it expects. It then returns a value or falls
 * through to Unit. The bodies cover building a file lock repository, Compose semantics and
 * graphics-layer updates, Android and JSON task hand-offs, Sentry replay and HTTP span
 * bookkeeping, and string rendering of collection elements. They also assemble analytics protobuf
 * events. Cases 23 onward share one builder pattern: edit() before every write to message, then
 * build() before the result is nested into the outer envelope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filelock

import app.proto.builder.MessageBuilder
import android.os.Handler
import androidx.compose.ui.node.LayoutNode
import analytics.proto.ProtoWrapperS
import androidx.compose.animation.core.Animatable
import app.casino.handlers.ForwardingCallback
import kotlinx.coroutines.launch
import app.core.ValueState
import app.customvar.DynamicVarLongValidator
import app.customvar.DynamicVarStringValidator
import app.customvar.Transaction
import java.util.concurrent.Future
import app.geometry.Region
import app.gesture2.DebugMetaSpan
import okhttp3.EventListener as CallListener
import okhttp3.Call as HttpCall
import okhttp3.Response
import app.items.Item
import app.items.ItemHandler
import app.json.JsonTaskQueue
import app.json.JsonWriteTask
import app.network.NetworkRequestRecord
import app.nodes.AttachedNode
import app.nodes.AttachedNodeUpdate
import app.scope.ContextHolder
import app.semantics.PropertyValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import app.semantics.SemanticsSetters
import app.ui3.ComposeRememberHelper
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import timeutils.timestampFromMillis
import app.views.ViewNode
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import io.sentry.android.replay.ReplayIntegration
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import java.util.Date

/**
 * caseId picks the branch and captured is the single value bound for it; any caseId outside 0 to
 * 25, negative ones included, reaches the transaction branch, and a captured or arg of the wrong
 * type for the chosen case throws ClassCastException.
 */
class MultiLambda(val caseId: Int, val captured: Any?) : Function1<Any?, Any?> {
    /**
     * Branches that return give their own result; the rest end at the shared Unit return below.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val file = arg as File
                (captured as ContextHolder).context
                // The repository is keyed by the absolute path, so a relative File and its
                // absolute form give equal paths here.
                return FileLockRepository(file.absolutePath)
            }
            1 -> {
                // Only the first element of the captured Pair is used, and it must be a String.
                SemanticsSetters.setStringProperty(arg as SemanticsReceiver, (captured as Pair<*, *>).first as String)
            }
            2 -> {
                val floatValue = ((captured as Animatable<*, *>).value as Number).toFloat()
                // For example, a horizontal extent of 200 and a vertical extent of 100 give scaleX
                // 2.0; scaleY is left unchanged.
                val component1X = ComposeRememberHelper.horizontalExtent(arg as androidx.compose.ui.graphics.GraphicsLayerScope, floatValue)
                val component1Y = ComposeRememberHelper.verticalExtent(arg, floatValue)
                // A zero vertical extent falls back to 1 so the division cannot produce Infinity
                // or NaN.
                val scaleFactor = if (component1Y == 0f) 1f else component1X / component1Y
                arg.scaleX = scaleFactor
                arg.transformOrigin = ComposeRememberHelper.origin
                return Unit
            }
            3 -> {
                (arg as Number).toFloat()
                // The float argument does not affect the result: 56 dp is converted with the
                // captured density, so a density of 2.0 yields 112 pixels.
                return with(captured as Density) { 56.dp.toPx() }
            }
            4 -> {
                SemanticsSetters.setProperty(arg as SemanticsReceiver, (captured as PropertyValue).value)
            }
            5 -> {
                (arg as MutableList<Any?>).add(
                    (captured as () -> Any?).invoke() as Float
                )
                // The supplier's result must be a Float or the cast throws before anything is
                // added; on success the case reports true.
                return true
            }
            6 -> {
                (captured as ItemHandler).handle(arg as Item)
            }
            7 -> {
                (captured as Handler).post(arg as Runnable)
            }
            8 -> {
                // The state's value may be any Number; it is narrowed to Float for alpha, so a
                // Double 0.5 becomes 0.5f.
                val componentValue = (captured as ValueState).getValue()
                (arg as androidx.compose.ui.graphics.GraphicsLayerScope).alpha =
                    (componentValue as Number).toFloat()
            }
            9 -> {
                // The write is handed to the queue's executor and runs asynchronously; this call
                // does not wait for it, and the queue itself is passed along with the JSON.
                val json = arg as JSONObject
                (captured as JsonTaskQueue).executor.submit(
                    JsonWriteTask(
                        captured,
                        json
                    )
                )
            }
            10 -> {
                val date = arg as Date
                // A null strategy makes this case do nothing, since both updates below are
                // guarded.
                val strategy = captured as io.sentry.android.replay.capture.CaptureStrategy?
                // The segment number is moved on before the segment's timestamp is set.
                if (strategy != null) {
                    strategy.currentSegment = strategy.currentSegment + 1
                }

                strategy?.segmentTimestamp = date
            }
            11 -> {
                // Each element is cast to View when listeners are told, so a non-View element
                // throws partway through the loop.
                val views = arg as ArrayList<*>
                // Every listener of the spy is told of every root view added; the result is the views.
                val spy = captured as io.sentry.android.replay.RootViewsSpy
                views.forEach { view -> spy.listeners.forEach { it.onRootViewsChanged(view as android.view.View, true) } }
                return views
            }
            12 -> {
                arg as HttpCall
                // The call is only type-checked; the listener returned is the forwarding
                // callback's target, whichever call is passed.
                return (captured as ForwardingCallback).target as CallListener
            }
            13 -> {
                (arg as io.sentry.ISpan).setData(
                    "http.response.status_code",
                    (captured as Response).code
                )
                // The status code is always recorded as data, but the span status is derived from
                // it only when none was set earlier, so an existing status wins.
                if (arg.status == null) {
                    arg.setStatus(
                        io.sentry.SpanStatus.fromHttpStatusCode(captured.code)
                    )
                }
            }
            14 -> {
                (captured as io.sentry.protocol.Request).bodySize =
                    (arg as Number).toLong()
            }
            15 -> {
                (captured as io.sentry.protocol.Response).bodySize =
                    (arg as Number).toLong()
            }
            16 -> {
                // A node matches only when it is not excluded and its bounds contain the captured
                // point; excluded nodes never match even if the point lies inside them.
                return !(arg as ViewNode).excluded &&
                        arg.bounds.contains(
                            (captured as DebugMetaSpan).x,
                            captured.y
                        )
            }
            17 -> {
                // Identity comparison catches a map containing itself, which would otherwise
                // recurse through toString; a null element renders as "null".
                return if (arg === (captured as Map<*, *>)) "(this)" else arg
                    .toString()
            }
            18 -> {
                // Same self-reference guard as the map case, for sets.
                return if (arg === (captured as Set<*>)) "(this)" else arg
                    .toString()
            }
            19 -> {
                // Same self-reference guard, for lists.
                return if (arg === (captured as List<*>)) "(this)" else arg
                    .toString()
            }
            // Replaces the layout node's density with the one passed in.
            20 -> {
                (captured as LayoutNode).density = arg as Density
            }
            21 -> {
                val region = arg as Region
                // When the node is not attached, the region is dropped and no coroutine is
                // started.
                if ((captured as AttachedNode).isAttached) {
                    captured.coroutineScope.launch(
                        block = AttachedNodeUpdate(
                            captured,
                            region,
                            null
                        )
                    )
                }
            }
            // The throwable is ignored; cancel(false) lets a task that is already running finish
            // rather than interrupting it.
            22 -> {
                arg as Throwable?
                (captured as Future<*>).cancel(false)
            }
            23 -> {
                val eventBuilder = arg as ProtoWrapperS
                val variable = captured as DynamicVarStringValidator
                val variableBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.newBuilder()
                // Each write to message is preceded by edit(); the key is set first, then a
                // separate value message is built and attached, and the finished event is applied
                // to the outer builder.
                variableBuilder.edit()
                `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.setEventKey(
                    variableBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`,
                    variable.key
                )
                val valueBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$DynamicVariableValue`.newBuilder()
                valueBuilder.edit()
                // The string value is stored as-is; only the value message differs between this
                // case and the long case below.
                `UnifiedAnalyticsEventsProtos$DynamicVariableValue`.assignString(
                    valueBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableValue`,
                    variable.value
                )
                val value = valueBuilder.build() as `UnifiedAnalyticsEventsProtos$DynamicVariableValue`
                variableBuilder.edit()
                `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.setEventValue(
                    variableBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`,
                    value
                )
                val event = variableBuilder.build() as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`
                eventBuilder.edit()
                // The outer envelope builder is changed in place, and nothing is returned beyond
                // Unit.
                `UnifiedAnalyticsEnvelopeProtos$Event`.applyDynamicVariable(
                    eventBuilder.message as `UnifiedAnalyticsEnvelopeProtos$Event`,
                    event
                )
            }
            24 -> {
                val eventBuilder = arg as ProtoWrapperS
                val variable = captured as DynamicVarLongValidator
                val variableBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.newBuilder()
                variableBuilder.edit()
                `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.setEventKey(
                    variableBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`,
                    variable.key
                )
                val valueBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$DynamicVariableValue`.newBuilder()
                valueBuilder.edit()
                // Identical to the string case except that the value is stored through
                // assignInteger from a long-typed variable.
                `UnifiedAnalyticsEventsProtos$DynamicVariableValue`.assignInteger(
                    valueBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableValue`,
                    variable.value
                )
                val value = valueBuilder.build() as `UnifiedAnalyticsEventsProtos$DynamicVariableValue`
                variableBuilder.edit()
                `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.setEventValue(
                    variableBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`,
                    value
                )
                val event = variableBuilder.build() as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`
                eventBuilder.edit()
                `UnifiedAnalyticsEnvelopeProtos$Event`.applyDynamicVariable(
                    eventBuilder.message as `UnifiedAnalyticsEnvelopeProtos$Event`,
                    event
                )
            }
            25 -> {
                val eventBuilder = arg as ProtoWrapperS
                val request = captured as NetworkRequestRecord
                val metricBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.newBuilder()
                metricBuilder.edit()
                // Url, method, both timestamps, status code and source are always written, in this
                // order, each after its own edit().
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.setUrl2(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    request.url
                )
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.setHttpMethod2(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    request.httpMethod
                )
                // Start and end times are held in milliseconds and converted to timestamp messages
                // before being set.
                val requestStart = timestampFromMillis(request.requestStart)
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.setRequestStartTimestamp2(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    requestStart
                )
                val responseEnd = timestampFromMillis(request.responseEnd)
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.setResponseEndTimestamp2(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    responseEnd
                )
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.setStatusCode2(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    request.statusCode
                )
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.setSource2(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    request.source
                )
                // Matching body content is added only when present; a null list leaves the field
                // untouched.
                request.matchingBodyContent?.let {
                    metricBuilder.edit()
                    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.addAllMatchingBodyContent2(
                        metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                        it
                    )
                }
                // Each attribute's text is wrapped in its own Value message under the same key,
                // and a non-String text throws on the cast.
                request.responseBodyAttributes?.let { src ->
                    val attributes = src.mapValues { (_, text) ->
                        val valueBuilder: MessageBuilder<*, *> =
                            `UnifiedAnalyticsCommonProtos$Value`.newBuilder()
                        valueBuilder.edit()
                        `UnifiedAnalyticsCommonProtos$Value`.setStringOf(
                            text as String,
                            valueBuilder.message as `UnifiedAnalyticsCommonProtos$Value`
                        )
                        valueBuilder.build() as `UnifiedAnalyticsCommonProtos$Value`
                    }
                    metricBuilder.edit()
                    // putAll replaces any value already stored under the same key.
                    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.getMutablePlainResponseBodyAttributesMap2(
                        metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`
                    ).putAll(attributes)
                }
                val metric = metricBuilder.build() as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`
                eventBuilder.edit()
                `UnifiedAnalyticsEnvelopeProtos$Event`.applyNetworkRequestMetric(
                    eventBuilder.message as `UnifiedAnalyticsEnvelopeProtos$Event`,
                    metric
                )
            }
            else -> {
                val eventBuilder = arg as ProtoWrapperS
                val transaction = captured as Transaction
                val transactionBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$TransactionEvent`.newBuilder()
                // The product id is set only when the transaction has one; otherwise the field
                // keeps its default.
                transaction.id?.let {
                    transactionBuilder.edit()
                    `UnifiedAnalyticsEventsProtos$TransactionEvent`.setProductIdOf(
                        transactionBuilder.message as `UnifiedAnalyticsEventsProtos$TransactionEvent`,
                        it
                    )
                }
                val amount = BigDecimal(
                    transaction.value.toString()
                ).toDouble()
                transactionBuilder.edit()
                `UnifiedAnalyticsEventsProtos$TransactionEvent`.setValueOf(
                    transactionBuilder.message as `UnifiedAnalyticsEventsProtos$TransactionEvent`,
                    amount
                )
                transactionBuilder.edit()
                // The currency is narrowed with toLong before it is stored.
                `UnifiedAnalyticsEventsProtos$TransactionEvent`.setCurrencyCodeOf(
                    transactionBuilder.message as `UnifiedAnalyticsEventsProtos$TransactionEvent`,
                    transaction.currency.toLong()
                )
                val event = transactionBuilder.build() as `UnifiedAnalyticsEventsProtos$TransactionEvent`
                eventBuilder.edit()
                `UnifiedAnalyticsEnvelopeProtos$Event`.applyTransaction(
                    eventBuilder.message as `UnifiedAnalyticsEnvelopeProtos$Event`,
                    event
                )
            }
        }
        // Shared result for every branch that does not return its own value.
        return Unit
    }
}
