@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.events

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import heap.ErrorDispatcher
import java.util.concurrent.atomic.AtomicBoolean

/** The compose view's companion (its static holder, which the compiled runnables load first). */
internal val AndroidComposeView.Companion.n1: AndroidComposeView.Companion get() = this

/** The view holder's companion, loaded the same way. */
internal val AndroidViewHolder.Companion.d0: AndroidViewHolder.Companion get() = this

/** Whether the guard has stopped: the SDK is shutting down after an error. */
val ErrorDispatcher.stopped: AtomicBoolean get() = shuttingDown
