package interaction

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that keeps [pressed] true while [source] holds a press that is neither released nor
 * cancelled. [continuation] is the compiled form's placeholder and is not used.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun InteractionCollector(
    source: InteractionSource,
    pressed: MutableState<Boolean>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    val presses = mutableListOf<PressInteraction.Press>()
    source.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> presses.add(interaction)
            is PressInteraction.Release -> presses.remove(interaction.press)
            is PressInteraction.Cancel -> presses.remove(interaction.press)
        }
        pressed.value = presses.isNotEmpty()
    }
}
