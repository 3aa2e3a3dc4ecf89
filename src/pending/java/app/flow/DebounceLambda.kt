/*
 * Debounces an upstream flow. FlowCollectLambda collects the source into a rendezvous channel, and
 * a select loop races each received value against the debouncer's timeout. A value goes downstream
 * only when the timeout passes with nothing newer. When the source completes, any pending value is
 * flushed, and an upstream failure is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Emits the latest value of [source] to the downstream collector once no newer
 * value arrived within the timeout of [debounceTimeout].
 */
class DebounceLambda(
    val debounceTimeout: app.util2.Debouncer,
    val source: Flow<Any?>,
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        // Capacity 0 makes a rendezvous channel, so the producer suspends in send until this loop
        // receives the value.
        val values = scope.produce<Any>(EmptyCoroutineContext, 0, FlowCollectLambda(source))
        // Pending value (NULL stands for null), or DONE once the source channel is closed.
        var lastValue: Any? = null
        while (lastValue !== DONE) {
            var timeoutMillis = 0L
            // The select is rebuilt on every pass, so each new value restarts the wait. For
            // example, with 300 ms, values at 0 and 100 ms give one emission of the second value
            // at about 400 ms.
            if (lastValue != null) {
                timeoutMillis = debounceTimeout.delayMillis
                if (timeoutMillis < 0L) {
                    throw IllegalArgumentException("Debounce timeout should not be negative")
                }
                // A zero timeout forwards the value at once and clears it, so the select below
                // only waits for the next value.
                if (timeoutMillis == 0L) {
                    downstream.emit(if (lastValue === NULL) null else lastValue)
                    lastValue = null
                }
            }
            select<Unit> {
                if (lastValue != null) {
                    onTimeout(timeoutMillis) {
                        downstream.emit(if (lastValue === NULL) null else lastValue)
                        lastValue = null
                    }
                }
                values.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure {
                            // A close with a cause rethrows that cause. A normal close flushes any
                            // pending value and then ends the loop.
                            if (it != null) throw it
                            if (lastValue != null) {
                                downstream.emit(if (lastValue === NULL) null else lastValue)
                            }
                            lastValue = DONE
                        }
                }
            }
        }
    }
}
