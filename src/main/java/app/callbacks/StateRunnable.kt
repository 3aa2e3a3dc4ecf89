package app.callbacks

import app.ui.events.SelectionState

/** A posted step chosen by [kind]: 7 finishes the action mode of [target] (a `SelectionState`). */
class StateRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (target as SelectionState).actionMode?.finish()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
