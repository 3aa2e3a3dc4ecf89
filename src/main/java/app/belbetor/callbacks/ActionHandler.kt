package app.belbetor.callbacks

import android.content.Context
import android.view.textclassifier.TextClassification
import contextmenu.MenuState
import contextmenu.TextMenuItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * A context-menu row's click. Built with a scope and a task, it starts the task in the scope
 * (at once, on the caller's thread until it suspends). Built with a kind: 20 runs a TextMenuItem's
 * action and closes the menu; 21 opens a text classification's intent from the context.
 */
class ActionHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function0<Unit> {
    constructor(scope: CoroutineScope, task: Function0<*>) : this(0, scope, task)

    @Suppress("DEPRECATION")
    override fun invoke() {
        when (kind) {
            20 -> {
                (first as TextMenuItem).onClick.invoke()
                (second as MenuState?)?.close()
            }
            21 -> (second as TextClassification).intent?.let { (first as Context).startActivity(it) }
            else -> (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { (second as Function0<*>).invoke() }
        }
    }
}
