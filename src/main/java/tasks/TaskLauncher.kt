package tasks

import functions.SelectorBlock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object TaskLauncher {
    /** Runs [block] in [scope] on [dispatcher]. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: SelectorBlock, dispatcher: CoroutineDispatcher): Job =
        scope.launch(dispatcher) { block.run() }
}
