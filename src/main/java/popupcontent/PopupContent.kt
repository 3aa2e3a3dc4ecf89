package popupcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util.withComposer

/**
 * Popup contents (compiled form of a composable lambda); [kind] picks the case (2: a dimmed
 * backdrop over the screen whose click closes the popup that [state] shows).
 */
class PopupContent(private val kind: Int, private val state: Any?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                val shown = state as MutableState<Any?>
                withComposer(composer) {
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.4f))
                            .clickable { shown.value = false }
                    )
                }
            }
            else -> throw errors.UnexpectedStateException(kind)
        }
    }
}
