/*
 * Runs one of four tasks on a loosely typed target, chosen by the action index: attaching an
 * accessibility delegate to the OTP input layout, starting web-view analytics and session
 * recording, unregistering a connectivity receiver, or dispatching when connectivity is back. Each
 * branch casts target to the type it needs, so an index paired with the wrong target throws
 * ClassCastException.
 */
package app.otp

import android.content.Context
import app.cache.CacheEditor
import app.config.model.FeatureFlag
import app.connectivity.ConnectivityReceiver
import app.norlavo.Registry
import app.ui.bridge.EditTextAccessibilityDelegate
import app.webview.inject.JsInterface
import app.webview.inject.NorlaVoCallback
import com.belbetor.features.otp.OtpFragment
import com.google.android.gms.internal.measurement.d2

// Runs one of several tasks on the target, chosen by the action index.
class TaskRunnable(val action: Int, val target: Any) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val owner = target as OtpFragment

                owner.binding.otpInputLayout.setAccessibilityDelegate(EditTextAccessibilityDelegate(2, owner))
            }
            1 -> {
                val jsInterface = target as JsInterface

                // Analytics get the current state before the page is told through JavaScript to
                // start.
                jsInterface.analytics.let {
                    it.setState(jsInterface.stateProvider())
                    it.webView.evaluateJavascript("window._uxa.push(['webview:analytics:start'])", null)
                }

                val callback = NorlaVoCallback(jsInterface, 0)
                // If the recorder is already present the callback runs at once and the task ends;
                // otherwise the callback is queued unless the flag check finds the feature
                // disabled.
                if (Registry.norlaVo != null) {
                    Registry.logger.debug("NorlaVo already available and ready")
                    callback.invoke()
                    return
                }

                // A missing configuration does not count as disabled, so the callback is still queued.
                var isFeatureDisabled = false
                val configuration = Registry.configuration
                if (configuration == null) {
                    Registry.logger.warning("NorlaVo configuration not available")
                } else {
                    isFeatureDisabled = !d2.z(configuration.settings, FeatureFlag.SESSION_RECORDING_ENABLED)
                }

                if (isFeatureDisabled) {
                    Registry.logger.debug("NorlaVo feature is disabled")
                } else {
                    Registry.logger.debug("NorlaVo not yet available but feature is enabled, adding callback to queue")
                    Registry.pendingCallbacks.add(callback)
                }
            }
            2 -> {
                val editor = target as CacheEditor
                val context = editor.context
                val receiver = editor.receiver
                (context as Context).unregisterReceiver(receiver as ConnectivityReceiver)
            }
            else -> {
                val receiver = target as ConnectivityReceiver
                val isConnected = receiver.info.connected

                // Only a connected state dispatches with arguments 3 and false; a disconnected
                // state does nothing here.
                if (isConnected) {
                    receiver.owner.dispatcher.dispatch(3, false)
                }
            }
        }
    }
}
