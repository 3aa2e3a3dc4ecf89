package app.ui3

import android.app.Application
import app.image.ContextFactory
import sdk.init.CoreComponents
import startup.StartupCallback

/**
 * A core-init callback chosen by [kind]. Kind 3: the legacy SDK's auto-start ([payload] is its
 * ContextFactory, case 2), once the core is up. That start reads the core's state and the SDK's
 * telemetry, which Experience Analytics' start hands over in its own callback (StartupCallback);
 * the first activity can ask while the core is published but before that callback has run, so they
 * are handed over here too (each is set once).
 */
class ConsumerRunnable(val kind: Int, val payload: Any?) : (CoreComponents) -> Unit {
    override fun invoke(core: CoreComponents) {
        when (kind) {
            3 -> {
                val start = payload as ContextFactory
                StartupCallback.startCoreServices(start.context.applicationContext as Application, core)
                start.invoke()
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
