/*
 * Passes SDK state into WebViews. register attaches a message listener when the device supports
 * it, and updateAllWebViews runs one generated settings script in every WebView read from reset.
 * Settings are kept in two LockedSettingsStore instances: reset, and the one behind store.
 * applySettings replays the recorded counts of the store-backed instance through the handler's
 * state manager. It forwards each item to the integration held by WebViewBridge only when a
 * session state is available.
 */
package webview

import actions.TimedAction
import adapter.MutableStore
import webview2.IdentityBuilderFunction
import webview2.LockedSettingsStore
import webview2.MapSnapshotAction
import webview2.WebViewBridge
import compat.TimeUtils
import debug.DebugLog
import handler.HeapSettingsHandler
import heapjs.HeapJsSettings
import listener.MessageListenerInstaller
import logging.ErrorLogger
import session.SessionExtender
import session.SettingsHandler
import analytics.events.SdkState
import app.recording.TrackingCoordinator
import android.webkit.ValueCallback
import android.webkit.WebView
import io.heap.core.web.contract.WebViewIntegration
import java.util.Date

class HeapWebViewIntegration : WebViewIntegration {
    val store = MutableStore(11)
    val reset = LockedSettingsStore()

    override fun setSessionExtender(sessionExtender: SessionExtender?) {
    }

    override fun register(
        webView: WebView,
        allowedOriginRules: Set<String?>
    ) {
        try {
            if (TimeUtils.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
                MessageListenerInstaller.attach(webView, allowedOriginRules)
                return
            }
            ErrorLogger.info("Device does not support WebView message listeners.", null, 6)
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: IllegalArgumentException) {
            val string = "Failed to attach to WebView because " + allowedOriginRules + " is an invalid origin list."
            ErrorLogger.error(string, e)
        } catch (th: Throwable) {
            ErrorLogger.error("Failed to attach to WebView due to an unexpected exception.", th)
        }
    }

    override fun updateAllWebViews(
        stateData: SdkState,
        timestamp: Date,
        callback: ValueCallback<String?>?
    ) {
        // The WebView set is read through withLock on reset and cast to Set. When it is empty, the
        // method returns before any script is built.
        val webViews = reset.withLock(MapSnapshotAction(reset, 1)) as Set<*>
        val iterator = webViews.iterator()
        if (!iterator.hasNext()) {
            return
        }
        // The script is built once, and the same string and callback are used for every WebView.
        val script = TrackingCoordinator.settingsScript(stateData, timestamp)
        while (iterator.hasNext()) {
            (iterator.next() as WebView).evaluateJavascript(script, callback)
        }
    }

    override fun addHeapJsSettings(
        heapJsSettings: HeapJsSettings,
        stateData: SdkState?,
        timestamp: Date,
        callback: ValueCallback<String?>?
    ) {
        this.reset.add(stateData, timestamp, callback)
    }

    override fun addHeapJsSettings(heapJsSettings: HeapJsSettings) {
        val settingsStore = store.delegate as LockedSettingsStore
        settingsStore.add(heapJsSettings, Date(), null)
    }

    override fun removeHeapJsCookie(
        heapJsSettings: HeapJsSettings,
        environmentId: String,
        callback: ValueCallback<String?>?
    ) {
        val timeStamp = Date(0)
        TrackingCoordinator.buildCookie(environmentId, IdentityBuilderFunction.instance)
        throw NullPointerException()
    }

    override fun applySettings(
        settingsHandler: SettingsHandler,
        timestamp: Date
    ) {
        val settingsStore = store.delegate as LockedSettingsStore
        val counts = settingsStore.withLock(MapSnapshotAction(settingsStore, 2)) as Map<*, *>
        // Each stored settings object is re-added as many times as its recorded count.
        for ((key, count) in counts) {
            // A count of 2 for one settings object runs this block twice, so the session lookup
            // and the forwarding happen twice for that key.
            repeat((count as Number).toInt()) {
                val handler = settingsHandler as HeapSettingsHandler
                val heapJsSettings = key as HeapJsSettings
                val stateManager = handler.stateManager()
                val time = timestamp.time
                DebugLog.log("SDKStateManager: createSessionIfExpired called.")
                // updateSession receives the timestamp in milliseconds both directly and inside a
                // TimedAction. A null result or null state means no session, and return@repeat
                // then ends only this repetition.
                val state = stateManager.updateSession(time, TimedAction(time, 2))?.state
                if (state == null) {
                    ErrorLogger.warn(
                        "addHeapJsSettings: Could not fetch session,heapjs Settings will not be added.",
                        null,
                        null,
                        6
                    )
                    return@repeat
                }
                // The integration is read from WebViewBridge on each repetition. If none is set,
                // the settings are dropped without a log entry.
                val integration = WebViewBridge.integration.value as WebViewIntegration?
                integration?.addHeapJsSettings(heapJsSettings, state, timestamp, null)
            }
        }
    }
}
