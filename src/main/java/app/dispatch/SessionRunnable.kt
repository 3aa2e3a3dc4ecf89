package app.dispatch

import android.view.ActionMode
import app.ui.events.FloatingActionModeCallback
import app.ui.events.MenuCallback
import app.ui.events.MenuSession
import app.ui.events.SelectionState

/**
 * A posted step chosen by [kind]: 9 starts the floating action mode of [target] (a `SelectionState`) with
 * [argument]'s menu (a `MenuCallback`); a null action mode closes [payload] (a `MenuSession`) at once.
 */
class SessionRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val state = target as SelectionState
                val started = state.view.startActionMode(FloatingActionModeCallback(argument as MenuCallback), ActionMode.TYPE_FLOATING)
                state.actionMode = started
                started ?: (payload as MenuSession).close()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
