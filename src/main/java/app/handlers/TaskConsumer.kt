/*
 * Runs one of three scheduled tasks, chosen by kind, when the scheduler hands over its output;
 * first and second carry that task's inputs and are cast to the types the chosen branch expects.
 * Kind 0 registers a WebView for tag injection unless a feature flag disables it. Kind 1 passes a
 * name, a two-argument function and the scheduler output to XpfInterface.a. Any other kind tracks
 * a dynamic string variable event. Every branch except kind 0 needs non-null output and throws
 * NullPointerException without it.
 */
package app.handlers

import android.webkit.WebView
import app.analytics3.ByteBufferDecoderB
import app.analytics3.EventTracker
import app.analytics3.LastScreen
import app.config.ConfigManager
import app.config.model.FeatureFlag
import app.config3.SchedulerConfigProvider
import app.customvar.DynamicVarStringValidator
import app.debuglog.Logger2
import app.filelock.MultiLambda
import app.tracking2.LegacyComponentsHolder
import com.solraren.internal.CsqWebViewApiImpl as WebBridgeHandler
import app.webview.inject.DensityCoordinates
import com.solraren.android.api.bridge.xpf.XpfInterface
import app.config.store.FeatureChecks
import java.lang.ref.WeakReference
import telemetry.setup.Telemetry
import logging.logError

internal class TaskConsumer(private val kind: Int, private val first: Any?, private val second: Any?) :
    SchedulerTaskConsumer<TaskConsumer, SessionSchedulerOutput> {
    override fun accept(output: SessionSchedulerOutput?) {
        when (kind) {
            0 -> {
                val reference = first as WeakReference<*>
                val webBridgeHandler = second as WebBridgeHandler
                val log: Logger2 = WebViewTracker.logger

                // The API call is counted before the flag check, so it is recorded even when
                // registration is skipped.
                Telemetry.trackApiCall("track_webview")

                if (FeatureChecks.isEnabled(
                        SchedulerConfigProvider.getConfiguration(),
                        FeatureFlag.WEBVIEW_DISABLE_TAG_INJECTION
                    )
                ) {
                    log.debug("[WebView] register skipped, webview_disable_tag_injection flag enabled")
                } else {
                    // The WebView is held weakly and may already be collected when the task runs;
                    // then registration is skipped, but the public log line below still runs.
                    val webView = reference.get() as WebView?
                    if (webView != null) {
                        DensityCoordinates.registerWebView(
                            webView,
                            ConfigManager(),
                            webBridgeHandler
                        )
                    }
                    log.publicLog("[WebView] Registering WebView on native side")
                }
            }

            1 -> {
                val runtime = output!!
                XpfInterface.a(
                    first as String,
                    second as Function2<*, *, *>,
                    runtime
                )
            }

            else -> {
                val name = first as String
                val value = second as String
                val legacyComponents = output!!.legacyComponents
                // The validator wraps the name and value pair that becomes the tracked event's
                // payload.
                val validator = DynamicVarStringValidator(name, value)
                // A tracking failure is logged here and does not propagate out of accept.
                try {
                    legacyComponents.eventSource.trackEvent(
                        MultiLambda(23, validator),
                        LastScreen,
                        libraryInfo = legacyComponents.sdkLibraryInfo
                    )
                } catch (t: Throwable) {
                    LegacyComponentsHolder.LOGGER.logError(
                        "Failed to track Dynamic Variable (String) event", t
                    )
                }
            }
        }
    }
}
