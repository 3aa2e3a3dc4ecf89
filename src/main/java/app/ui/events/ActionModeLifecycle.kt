/*
 * Builds a menu callback from two lazily computed values (menu data and position), lets an
 * optional wrapper on the state replace it, and starts a floating action mode, directly or by
 * posting a runnable to the view. It then suspends until the session's closed signal completes.
 * The finally block clears the observer, finishes or posts the hiding of the mode, removes any
 * pending show runnable and drops the stored mode, so cleanup also runs on cancellation.
 */
package app.ui.events

import android.os.Looper
import android.view.ActionMode
import app.callbacks.StateRunnable
import app.dispatch.SessionRunnable
import app.selection.SelectionSource

/**
 * Shows the floating action mode for the selection, waits until the menu session ends and then
 * hides the action mode again.
 */
class ActionModeLifecycle(
    @JvmField val state: SelectionState,
    @JvmField val selection: SelectionSource
) : suspend () -> Unit {

    override suspend fun invoke() {
        val state = state
        val observer = state.observer
        val view = state.view
        val session = MenuSession()
        var callback: MenuCallback = SelectionMenuBuilder(
            session,
            SelectionLazyValue(state, selection, 0),
            SelectionLazyValue(state, selection, 1),
            view
        )
        val wrapper = state.callbackWrapper
        if (wrapper != null) {
            // A null result from the wrapper keeps the unwrapped callback.
            val wrapped = wrapper.invoke(callback) as MenuCallback?
            if (wrapped != null) {
                callback = wrapped
            }
        }
        // The action mode has to be started on the view's thread.
        if (Looper.myLooper() !== view.handler?.looper) {
            val show = SessionRunnable(state, callback, session, 9)
            state.showRunnable = show
            view.post(show)
        } else {
            // If startActionMode returns null the method returns before the try block, so none of
            // the finally cleanup runs.
            val mode = view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING) ?: return
            state.actionMode = mode
        }
        try {
            session.closed.await()
        } finally {
            observer.clear()
            if (Looper.myLooper() !== view.handler?.looper) {
                var hide = state.hideRunnable
                if (hide == null) {
                    hide = StateRunnable(7, state)
                    state.hideRunnable = hide
                }
                view.post(hide)
            } else {
                state.actionMode?.finish()
            }
            val show = state.showRunnable
            if (show != null) {
                view.removeCallbacks(show)
            }
            state.actionMode = null
        }
    }
}
