/*
 * Delivers a callback that carries a stored long: kind 0 passes the WebView, the long and the
 * autostart event to XpfInterface.e, and any other kind tracks the string payload and the long as
 * a dynamic variable event.
 */
package app.sdkstate

import app.analytics3.DefaultValues
import app.analytics3.EventTracker
import app.autostart.AutostartEvent
import app.filelock.MultiLambda
import app.customvar.DynamicVarLongValidator
import logging.logError
import app.pool.ResultConsumer
import app.tracking.EventDispatcher
import android.webkit.WebView
import com.solraren.android.api.bridge.xpf.XpfInterface

class WebViewCallback(
    val payload: Any?,
    val longValue: Long,
    val kind: Int,
) : ResultConsumer {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> XpfInterface.e(
                payload as WebView,
                longValue,
                value as AutostartEvent,
            )
            else -> {
                val name = payload as String
                val it = (value as AutostartEvent).dispatcher
                // The local name shadows the constructor's longValue; the wrapper is built from
                // the name and the original long.
                val longValue = DynamicVarLongValidator(
                    name,
                    longValue,
                )
                // Tracking failures of any Throwable are logged and not rethrown, so accept
                // completes normally.
                try {
                    it.eventSource.trackEvent(
                        MultiLambda(24, longValue),
                        DefaultValues.DEFAULT,
                        libraryInfo = it.sdkLibraryInfo,
                    )
                } catch (e: Throwable) {
                    logError(
                        EventDispatcher.logger,
                        "Failed to track Dynamic Variable (Long) event",
                        e,
                    )
                }
            }
        }
    }
}
