@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

import app.ui3.CompositionState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Moves the sheet of [state] to its partially expanded height (material3's partialExpand). */
class SheetExpandTask(val state: CompositionState, val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.sheetState.partialExpand()
    }
}
