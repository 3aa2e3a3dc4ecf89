package startup

import android.app.Application
import app.runtime.Logger2
import sdk.init.CoreComponents

/**
 * Told when the core SDK is up after a start that [application] asked for. Kind 2 is the start of
 * Experience Analytics.
 */
class StartupCallback(val application: Application, val kind: Int) : (CoreComponents) -> Unit {
    override fun invoke(core: CoreComponents) {
        when (kind) {
            2 -> Logger2.info("CSQ 1.11.2 for Experience Analytics started in ${application.packageName}.")
            else -> Logger2.debug("Core SDK ready (start kind $kind)")
        }
    }
}
