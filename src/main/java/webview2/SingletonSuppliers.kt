/*
 * Builds singletons on demand: a Handler bound to the main looper, or the WebViewIntegration found
 * by ServiceLoader through WebViewBridge's class loader. Discovery yields an integration only when
 * exactly one provider exists, and it logs which case occurred.
 */
package webview2

import android.os.Handler
import android.os.Looper
import app.lambdas.DispatchLambda
import io.heap.core.web.contract.WebViewIntegration
import logging.ErrorLogger
import java.util.NoSuchElementException
import java.util.ServiceLoader

/**
 * `kind=0` supplies a main-thread Handler; any other kind supplies the single
 * WebViewIntegration found through ServiceLoader, or null.
 */
class SingletonSuppliers(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> Handler(Looper.getMainLooper())
        else -> loadWebViewIntegration()
    }

    companion object {
        val MAIN_HANDLER = SingletonSuppliers(0)

        val INTEGRATION_LOADER = SingletonSuppliers(1)
    }

    private fun loadWebViewIntegration(): WebViewIntegration? {
        val integrations = ServiceLoader.load(
            WebViewIntegration::class.java,
            WebViewBridge::class.java.classLoader,
        )
        // count() walks every provider entry, and first() below iterates the same loader again.
        val integrationCount = integrations.count()

        // With two or more providers none is chosen, so the WebView integration stays off.
        return if (integrationCount > 1) {
            ErrorLogger.log(
                "More than one Heap WebView integration was found. WebView integrations will not function. Make sure that only one Heap WebView integration is included in your project.",
            )
            ErrorLogger.logLazy(DispatchLambda(7, integrations))
            null
        } else {
            // first() throws NoSuchElementException when no provider exists, and that case becomes
            // a log line and null.
            try {
                val integration = integrations.first()
                if (integration != null) {
                    ErrorLogger.log("Heap WebView integration found with class name " + integration.javaClass.getName() + '.')
                    integration
                } else {
                    integration
                }
            } catch (e: NoSuchElementException) {
                ErrorLogger.log("No Heap WebView integration found. All WebView interactions captured by heap.js will be in a separate session.")
                null
            }
        }
    }
}
