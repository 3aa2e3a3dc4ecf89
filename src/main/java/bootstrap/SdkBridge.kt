package bootstrap

import app.runtime.Logger2
import consent.queue.ConsentActionQueue

/**
 * Joins the public API to the core SDK. Consent actions made before the core exists wait in
 * [coreBinder]; when the core's start callback runs it delivers them and attaches the state
 * manager, after which actions are applied to it directly.
 */
object SdkBridge {
    internal val coreBinder = ConsentActionQueue(
        applyAction = { stateManager, action ->
            // A consent action is an update of the SDK state, applied at the time it is delivered.
            @Suppress("UNCHECKED_CAST")
            stateManager.update(System.currentTimeMillis(), action as (Any?) -> Any?)
        },
        logDebug = { Logger2.debug(it) },
        logError = { message, error -> Logger2.errorWithCause(message, error) },
    )
}
