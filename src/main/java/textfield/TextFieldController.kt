package textfield

import androidx.compose.runtime.DisposableEffectResult
import input.EditProcessor
import textinput.InputSession

/**
 * What a focused text field hands to the keyboard: its edit buffer, where new values go
 * ([onValueChange]), what the IME action does, and the session it has open.
 */
class TextFieldController(
    @JvmField val editBuffer: EditProcessor,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val onImeAction: Function1<Any?, Any?>,
) {
    @JvmField
    var focused = false

    @JvmField
    var session: InputSession? = null

    fun hasFocus(): Boolean = focused
}

/** Ends a field's keyboard session when the field leaves the composition. */
class SessionDisposer(private val session: InputSession? = null) : DisposableEffectResult {
    override fun dispose() {
        session?.dispose()
    }
}
