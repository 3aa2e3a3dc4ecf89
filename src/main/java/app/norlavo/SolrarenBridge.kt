/*
 * Gives Java callers static entry points to mask a view, attach a WebView and send a screen name,
 * and each one passes its work to EventBus.instance. The init block runs once, before first use,
 * and sets up Heap logging and the shared config.
 */
package app.norlavo

import android.view.View
import android.webkit.WebView
import app.analytics.optin.CsLogger
import app.analytics.optin.ScreenEvent
import app.analytics5.ServiceWrapper
import app.adapter3.AllGamesClickListener
import app.autostart.EventBus
import app.customvar.CustomVar
import app.customvar.CustomVarChecks
import app.handlers.TaskConsumer
import app.handlers.WebViewLogger
import logging.LogLevel
import app.options.SdkOptions
import app.platform.PlatformBridge
import app.sdkstate.ActionCallback
import telemetry.setup.Telemetry
import com.solraren.internal.CsqWebViewApiImpl
import heap.ErrorDispatcher
import io.heap.core.Heap
import java.lang.ref.WeakReference

object SolrarenBridge {

	@JvmField
	val config: DXAConfig

	@JvmField
	val fabPlaceholder: java.util.concurrent.atomic.AtomicReference<Any?>

	/**
	 * In order: log and track the link-change call, queue a callback on EventBus, send Heap output
	 * at INFO level through the listener, then build config.
	 */
	init {
		val platformBridge = PlatformBridge()
		val callback = ActionCallback(5, platformBridge)
		CsLogger.logger.log("CS_API, onNorlaVoLinkChange")
		Telemetry.trackApiCall("on_session_replay_link_change")
		EventBus.instance.execute(true, ActionCallback(2, callback))
		val serviceWrapper = ServiceWrapper(17)
		Heap.setLogLevel(LogLevel.INFO.toHeapLogLevel())
		Heap.setLogChannel(AllGamesClickListener(serviceWrapper))
		val sdkOptions = SdkOptions()
		config = DXAConfig(sdkOptions)
		fabPlaceholder = java.util.concurrent.atomic.AtomicReference<Any?>(5)
	}

	@JvmStatic
	fun maskView(view: View) {
		// Telemetry and the queued callback come before the shutdown check, so they still run
		// while the SDK shuts down.
		Telemetry.trackApiCall("mask")
		val reference = WeakReference(view)
		EventBus.instance.execute(true, ActionCallback(3, reference))
		try {
			// While the SDK shuts down after an error, the call does nothing.
			if (ErrorDispatcher.shuttingDown.get() || view == null) {
				return
			}
			// Tag the view so it is masked from recording
			view.setTag(2131362511, true)
		} catch (death: ThreadDeath) {
			// ThreadDeath is rethrown so a stopping thread still ends, while any other Throwable
			// goes to ErrorDispatcher and never reaches the caller.
			throw death
		} catch (e: Throwable) {
			ErrorDispatcher.handleError(e)
		}
	}

	@JvmStatic
	fun attachWebView(webView: WebView) {
		val impl = CsqWebViewApiImpl
		val logger = WebViewLogger.logger
		// JavaScript is turned on, with a public log line, before the WebView is queued, and the
		// setting stays changed on the caller's WebView.
		if (!webView.settings.javaScriptEnabled) {
			WebViewLogger.logger.publicLog("[WebView] Enabling Javascript on the provided WebView")
			webView.settings.javaScriptEnabled = true
		}
		val reference = WeakReference(webView)
		EventBus.instance.execute(true, TaskConsumer(0, reference, impl))
	}

	@JvmStatic
	fun sendScreenName(screenName: String) {
		val customVars: Iterable<CustomVar> = emptyList()
		// customVars is an empty Collection, so the list starts at capacity 0 and bS is empty.
		val list = ArrayList<CustomVar>(if (customVars is Collection<*>) customVars.size else 10)
		val bS = list.toTypedArray()
		val bS1 = CustomVarChecks.validCustomVars(CsLogger.logger, screenName, bS)
		val currentTimeMillis = System.currentTimeMillis()
		// bS has size 0, so the call is tracked as send_screen_name, and ScreenEvent carries bS1.
		val s = if (bS.size > 0) "send_screen_name_with_custom_vars" else "send_screen_name"
		Telemetry.trackApiCall(s)
		EventBus.instance.send(
			ScreenEvent(
				label = screenName,
				customVariables = bS1,
				timestampMs = currentTimeMillis
			)
		)
	}
}
