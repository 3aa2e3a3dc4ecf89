/*
 * Holds consent actions until a StateManager controller is set, and applies them at once after
 * that. enqueueAction reads consentController under lock. If no controller is set, it appends the
 * action to pendingActions and logs whether start had already happened. If a controller is set, it
 * applies the action after leaving the lock. applyConsentAction turns a thrown failure into an
 * error log.
 */
package consent.queue

import action.ConsentAction
import app.config.store.StateManager

internal class ConsentActionQueue(
    private val applyAction: (StateManager, ConsentAction) -> Unit,
    private val logDebug: (String) -> Unit,
    private val logError: (String, Throwable?) -> Unit,
) {
    @Volatile
    var started = false

    @Volatile
    var consentController: StateManager? = null

    val lock = Any()
    val pendingActions = ArrayDeque<ConsentAction>()

    fun applyConsentAction(
        controller: StateManager,
        action: ConsentAction,
    ) {
        // A failing action is logged with its description and swallowed, so one bad action never
        // stops the caller.
        runCatching {
            applyAction(controller, action)
        }.onFailure { error ->
            logError("CSQ failed to apply consent action: $action", error)
        }
    }

    fun enqueueAction(action: ConsentAction) {
        val directController =
            synchronized(lock) {
                val controller = consentController
                if (controller == null) {
                    pendingActions.addLast(action)
                    logDebug(
                        if (started) {
                            "CSQ queued consent action until CoreSdk initialization completes: $action"
                        } else {
                            "CSQ queued consent action before start: $action"
                        },
                    )
                    null
                } else {
                    controller
                }
            }

        // The action is applied outside synchronized, so applyAction never runs while lock is
        // held.
        if (directController != null) {
            applyConsentAction(directController, action)
        }
    }
}
