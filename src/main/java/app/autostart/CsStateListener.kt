/*
 * Watches session state changes and calls PostMessageAction.sender.send() whenever csProjectId
 * differs between the original and current session. Each side is compared after updateFields runs
 * on a copy with the current time. The object also holds a one-at-a-time IO dispatcher, a named
 * coroutine scope and a logger.
 */
package app.autostart

import analytics.events.StateChange
import app.config.store.StateListener
import app.config.store.StateManager
import app.debuglog.Logger2
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object CsStateListener : StateListener {

    override fun onSessionStateChanged(stateManager: StateManager, stateChange: StateChange) {
        val originalSession = stateChange.original.copy()
        originalSession.updateFields(System.currentTimeMillis())
        val originalProjectId = originalSession.csProjectId

        val currentSession = stateChange.current.copy()
        currentSession.updateFields(System.currentTimeMillis())

        if (originalProjectId != currentSession.csProjectId) {
            PostMessageAction.sender.send()
        }
    }

    /**
     * limitedParallelism(1) lets at most one task run at a time on the shared IO threads.
     */
    val dispatcher = Dispatchers.IO.limitedParallelism(1)

    val scope = CoroutineScope(CoroutineName("CsInitCoroutine"))

    val logger = Logger2(null)
}
