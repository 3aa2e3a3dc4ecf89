/*
 * Wraps a block as a Runnable whose int kind picks how it runs. Most kinds just invoke the block,
 * and kinds 1 and 5 first read AndroidComposeView.n1 or AndroidViewHolder.d0 without using the
 * value. Kind 3 skips the block once the error guard is stopped and routes its failures to that
 * guard.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.events

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import app.safety.ErrorGuard

/**
 * Runs the held block; the kind selected by [runnable] decides what happens around the call.
 */
class DelayedRunnable(
    @JvmField val runnable: Int,
    @JvmField val runnableHolder: () -> Any?
) : Runnable {

    override fun run() {
        val runnable = this.runnable
        val runnableHolder = this.runnableHolder
        when (runnable) {
            0 -> {
                runnableHolder.invoke()
            }

            1 -> {
                AndroidComposeView.n1
                runnableHolder.invoke()
            }

            2 -> {
                runnableHolder.invoke()
            }

            3 -> {
                // Errors are handed to the guard instead of crashing the caller.
                try {
                    // Once stopped is set, the block is skipped without any signal to the caller.
                    if (!ErrorGuard.stopped.get()) {
                        runnableHolder.invoke()
                    }
                } catch (death: ThreadDeath) {
                    throw death
                } catch (error: Throwable) {
                    ErrorGuard.handleError(error)
                }
            }

            4 -> {
                runnableHolder.invoke()
            }

            5 -> {
                AndroidViewHolder.d0
                runnableHolder.invoke()
            }

            6 -> {
                runnableHolder.invoke()
            }

            else -> {
                runnableHolder.invoke()
            }
        }
    }
}
