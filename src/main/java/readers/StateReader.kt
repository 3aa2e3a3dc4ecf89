package readers

import androidx.compose.runtime.State
import app.lorvivex.ui.CrashGamesUiState

/**
 * Reads a number from a screen's state each time it is asked; [kind] 2 is the crash-games
 * screen's promotion pager page count.
 */
class StateReader(val state: State<*>, val kind: Int) : () -> Int {
    override fun invoke(): Int {
        return when (kind) {
            2 -> (state.value as CrashGamesUiState).promotionItem?.size ?: 0
            else -> 0
        }
    }
}
