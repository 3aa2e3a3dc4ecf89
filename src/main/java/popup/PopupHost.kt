package popup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import app.util.withComposer

/** Shows a Compose popup from the compiled-form screens, which hand on their composer. */
object PopupHost {
    /**
     * A popup at [alignment] moved by [offset] (x in the high 32 bits, y in the low ones); a
     * dismiss runs [onDismiss]; [content] is a composable lambda of the compiled form.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        alignment: Alignment,
        offset: Long,
        onDismiss: Function0<*>?,
        settings: PopupSettings,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = content as Function2<Composer, Int, Unit>
        val intOffset = IntOffset((offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
        withComposer(composer) {
            Popup(
                alignment = alignment,
                offset = intOffset,
                onDismissRequest = onDismiss?.let { { it.invoke(); Unit } },
                properties = settings.toProperties(),
            ) { body(androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
