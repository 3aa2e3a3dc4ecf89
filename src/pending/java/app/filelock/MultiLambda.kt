package app.filelock

import app.proto.builder.MessageBuilder
import android.os.Handler
import androidx.compose.ui.node.LayoutNode
import analytics.proto.ProtoWrapperS
import app.animation.AnimatedValue
import app.casino.handlers.ForwardingCallback
import app.collection.ElementList
import app.collection.ElementMap
import app.collection.ElementSet
import kotlinx.coroutines.shim.CoroutineLauncher
import app.core.ValueState
import app.customvar.LongVariable
import app.customvar.StringVariable
import app.customvar.TextOffsetCache
import app.futures.CancellableTask
import app.geometry.Region
import app.gesture2.DebugMetaSpan
import app.http.CallListener
import app.http.HttpCall
import app.http.HttpResponse
import app.items.Item
import app.items.ItemHandler
import app.json.JsonTaskQueue
import app.network.NetworkRequestRecord
import app.nodes.AttachedNode
import app.nodes.AttachedNodeUpdate
import app.scope.ContextHolder
import app.semantics.PropertyValue
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import app.ui3.ComposeRememberHelper
import app.units.PixelDensity
import app.views.ViewNode
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.google.android.gms.internal.measurement.H1_2
import io.sentry.V2_2
import io.sentry.android.replay.ReplayIntegration
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import java.util.Date

/**
 * Runs one of several bodies picked by caseId. Each case casts arg and captured to its own types,
 * so a mismatch throws ClassCastException. Any caseId without its own branch, negative ones
 * included, runs the transaction branch at the end.
 */
class MultiLambda(val caseId: Int, val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val file = arg as File
                return FileCoordinator((captured as ContextHolder).context, file)
            }
            1 -> {
                SemanticsSetters.setStringProperty(arg as SemanticsReceiver, (captured as Pair<*, *>).first as String)
            }
            2 -> {
                val floatValue = ((captured as AnimatedValue).currentValue() as Number).toFloat()
                val component1X = ComposeRememberHelper.horizontalExtent(arg as androidx.compose.ui.graphics.F_2, floatValue)
                val component1Y = ComposeRememberHelper.verticalExtent(arg, floatValue)
                // A zero vertical extent gives a factor of 1 instead of Infinity or NaN. For
                // example, 200 over 100 gives 2.
                val scaleFactor = if (component1Y == 0f) 1f else component1X / component1Y
                (arg as androidx.compose.ui.graphics.V_2).x(scaleFactor)
                arg.C(ComposeRememberHelper.origin)
                return Unit
            }
            3 -> {
                (arg as Number).toFloat()
                // The result depends only on the density. The argument just has to be a Number, or
                // the cast above throws.
                return (captured as PixelDensity).toPx_0680j_4(56)
            }
            4 -> {
                SemanticsSetters.setProperty(arg as SemanticsReceiver, (captured as PropertyValue).value)
            }
            5 -> {
                (arg as MutableList<Any?>).add(
                    (captured as androidx.compose.foundation.lazy.layout.d0).invoke() as Float
                )
                // Always reports true after appending the value.
                return true
            }
            6 -> {
                (captured as ItemHandler).handle(arg as Item)
            }
            7 -> {
                (captured as Handler).post(arg as Runnable)
            }
            8 -> {
                val componentValue = (captured as ValueState).getValue()
                (arg as androidx.compose.ui.graphics.V_2).setAlpha(
                    (componentValue as Number).toFloat()
                )
            }
            9 -> {
                val json = arg as JSONObject
                (captured as JsonTaskQueue).executor.submit(
                    com.google.android.material.datepicker.d_2(
                        10,
                        captured,
                        json
                    )
                )
            }
            10 -> {
                val date = arg as Date
                // With no strategy this branch does nothing, and the call below is skipped by the
                // safe call.
                val strategy = (captured as ReplayIntegration).M
                // checkNotNull throws IllegalStateException if j() returns null. The incremented
                // value is passed on before m(date) runs.
                if (strategy != null) {
                    (strategy as io.sentry.android.replay.capture.c_2).l(
                        checkNotNull(strategy.j()) + 1
                    )
                }

                (captured.M as io.sentry.android.replay.capture.c_2?)?.m(date)
            }
            11 -> {
                val views = arg as ArrayList<*>
                // use closes the object from e.a() even if addAll throws. The result is the list m
                // after the views are appended.
                return (captured as io.sentry.android.replay.q_2).e.a().use {
                    captured.m.apply { addAll(views) }
                }
            }
            12 -> {
                // The call is only type-checked. The listener returned always comes from the
                // forwarding callback.
                arg as HttpCall
                return (captured as ForwardingCallback).target as CallListener
            }
            13 -> {
                (arg as io.sentry.i0_2).m(
                    (captured as HttpResponse).code,
                    "http.response.status_code"
                )
                // A value already set through a() is kept. The status code only fills it in when
                // d() is null.
                if (arg.d() == null) {
                    arg.a(
                        V2_2.fromHttpStatusCode(captured.code)
                    )
                }
            }
            14 -> {
                (captured as io.sentry.protocol.p_2).H =
                    (arg as Number).toLong()
            }
            15 -> {
                (captured as io.sentry.protocol.r_2).m =
                    (arg as Number).toLong()
            }
            16 -> {
                // Excluded nodes never match, even when the point lies inside their bounds.
                return !(arg as ViewNode).excluded &&
                        arg.bounds.contains(
                            (captured as DebugMetaSpan).x,
                            captured.y
                        )
            }
            17 -> {
                // An identity check, not equals, so a collection that holds itself prints "(this)"
                // instead of recursing forever in toString.
                return if (arg === (captured as ElementMap)) "(this)" else arg
                    .toString()
            }
            18 -> {
                return if (arg === (captured as ElementSet)) "(this)" else arg
                    .toString()
            }
            19 -> {
                return if (arg === (captured as ElementList)) "(this)" else arg
                    .toString()
            }
            20 -> {
                (captured as LayoutNode).t0(arg as PixelDensity)
            }
            21 -> {
                val region = arg as Region
                // A region that arrives while the node is detached is dropped, not queued.
                if ((captured as AttachedNode).isAttached) {
                    CoroutineLauncher.launch(
                        captured.coroutineScope,
                        null,
                        null,
                        AttachedNodeUpdate(
                            captured,
                            region,
                            null
                        ),
                        3
                    )
                }
            }
            22 -> {
                arg as Throwable?
                (captured as CancellableTask).cancel(false)
            }
            23 -> {
                val eventBuilder = arg as ProtoWrapperS
                val variable = captured as StringVariable
                val variableBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.newBuilder()
                // Every write to e is preceded by c(), and a() then builds the message. Keep that
                // pairing for any field added here.
                variableBuilder.edit()
                `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.b(
                    variableBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`,
                    variable.key
                )
                val valueBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$DynamicVariableValue`.newBuilder()
                valueBuilder.edit()
                `UnifiedAnalyticsEventsProtos$DynamicVariableValue`.c(
                    valueBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableValue`,
                    variable.value
                )
                // The value message is built in full before it is set on the event, so later
                // changes to valueBuilder do not reach it.
                val value = valueBuilder.build() as `UnifiedAnalyticsEventsProtos$DynamicVariableValue`
                variableBuilder.edit()
                `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.c(
                    variableBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`,
                    value
                )
                val event = variableBuilder.build() as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`
                eventBuilder.edit()
                // Nothing is returned. The only effect is the field written into eventBuilder.
                `UnifiedAnalyticsEnvelopeProtos$Event`.i(
                    eventBuilder.message as `UnifiedAnalyticsEnvelopeProtos$Event`,
                    event
                )
            }
            24 -> {
                val eventBuilder = arg as ProtoWrapperS
                val variable = captured as LongVariable
                val variableBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.newBuilder()
                variableBuilder.edit()
                `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.b(
                    variableBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`,
                    variable.key
                )
                val valueBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$DynamicVariableValue`.newBuilder()
                valueBuilder.edit()
                // Same shape as the string case, but this setter takes the long value.
                `UnifiedAnalyticsEventsProtos$DynamicVariableValue`.b(
                    valueBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableValue`,
                    variable.value
                )
                val value = valueBuilder.build() as `UnifiedAnalyticsEventsProtos$DynamicVariableValue`
                variableBuilder.edit()
                `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`.c(
                    variableBuilder.message as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`,
                    value
                )
                val event = variableBuilder.build() as `UnifiedAnalyticsEventsProtos$DynamicVariableEvent`
                eventBuilder.edit()
                `UnifiedAnalyticsEnvelopeProtos$Event`.i(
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
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.i(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    request.url
                )
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.d(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    request.httpMethod
                )
                val requestStart = H1_2.d(request.requestStart)
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.e(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    requestStart
                )
                val responseEnd = H1_2.d(request.responseEnd)
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.f(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    responseEnd
                )
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.h(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    request.statusCode
                )
                metricBuilder.edit()
                `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.g(
                    metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                    request.source
                )
                // Optional fields are written only when present, so absent ones keep their message
                // defaults.
                request.matchingBodyContent?.let {
                    metricBuilder.edit()
                    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.b(
                        metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`,
                        it
                    )
                }
                // Each attribute is wrapped in a Value. A non-String entry throws
                // ClassCastException, and putAll replaces any keys already in the map.
                request.responseBodyAttributes?.let { src ->
                    val attributes = src.mapValues { (_, text) ->
                        val valueBuilder: MessageBuilder<*, *> =
                            `UnifiedAnalyticsCommonProtos$Value`.newBuilder()
                        valueBuilder.edit()
                        `UnifiedAnalyticsCommonProtos$Value`.b(
                            text as String,
                            valueBuilder.message as `UnifiedAnalyticsCommonProtos$Value`
                        )
                        valueBuilder.build() as `UnifiedAnalyticsCommonProtos$Value`
                    }
                    metricBuilder.edit()
                    `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`.c(
                        metricBuilder.message as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`
                    ).putAll(attributes)
                }
                // Built only after every field above is set. Fields written to metricBuilder later
                // would not appear in this metric.
                val metric = metricBuilder.build() as `UnifiedAnalyticsEventsProtos$NetworkRequestMetric`
                eventBuilder.edit()
                `UnifiedAnalyticsEnvelopeProtos$Event`.n(
                    eventBuilder.message as `UnifiedAnalyticsEnvelopeProtos$Event`,
                    metric
                )
            }
            else -> {
                val eventBuilder = arg as ProtoWrapperS
                val transaction = captured as TextOffsetCache
                val transactionBuilder: MessageBuilder<*, *> =
                    `UnifiedAnalyticsEventsProtos$TransactionEvent`.newBuilder()
                (transaction.source as String?)?.let {
                    transactionBuilder.edit()
                    `UnifiedAnalyticsEventsProtos$TransactionEvent`.c(
                        transactionBuilder.message as `UnifiedAnalyticsEventsProtos$TransactionEvent`,
                        it
                    )
                }
                // The amount is parsed from the string form of cachedValue. Text that is not a
                // decimal number throws NumberFormatException. For example, "12.50" becomes 12.5.
                val amount = BigDecimal(
                    transaction.cachedValue.toString()
                ).toDouble()
                transactionBuilder.edit()
                `UnifiedAnalyticsEventsProtos$TransactionEvent`.d(
                    transactionBuilder.message as `UnifiedAnalyticsEventsProtos$TransactionEvent`,
                    amount
                )
                transactionBuilder.edit()
                `UnifiedAnalyticsEventsProtos$TransactionEvent`.b(
                    transactionBuilder.message as `UnifiedAnalyticsEventsProtos$TransactionEvent`,
                    transaction.cachedKey
                )
                val event = transactionBuilder.build() as `UnifiedAnalyticsEventsProtos$TransactionEvent`
                eventBuilder.edit()
                `UnifiedAnalyticsEnvelopeProtos$Event`.w(
                    eventBuilder.message as `UnifiedAnalyticsEnvelopeProtos$Event`,
                    event
                )
            }
        }
        // Branches without their own return give Unit.
        return Unit
    }
}
