/*
 * Dismisses a sheet. Kind 3 with a sheet state hides the sheet on the main dispatcher, then runs
 * the dismiss callback; every other case runs the callback at once.
 */
package sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A sheet's dismiss action. [kind] 0 runs [onDismiss]; [kind] 3 first hides [sheetState] and runs
 * [onDismiss] once the sheet is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DismissAction private constructor(
    private val kind: Int,
    private val onDismiss: () -> Unit,
    private val sheetState: SheetState?,
) : () -> Unit {

    constructor(kind: Int, onDismiss: () -> Unit) : this(kind, onDismiss, null)

    constructor(onDismiss: () -> Unit, sheetState: SheetState, kind: Int) : this(kind, onDismiss, sheetState)

    override fun invoke() {
        // The property is copied to a local so the null check smart-casts it.
        val state = sheetState
        if (kind == 3 && state != null) {
            CoroutineScope(Dispatchers.Main).launch {
                // hide suspends while the sheet animates to hidden, so onDismiss follows it.
                state.hide()
                onDismiss()
            }
        } else {
            // Kind 3 built without a sheet state also lands here.
            onDismiss()
        }
    }
}
