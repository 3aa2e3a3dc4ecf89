package textinput

import androidx.compose.ui.text.input.TextFieldValue
import java.util.concurrent.atomic.AtomicReference

/** The keyboard settings a text field asks for: single line, auto-correct, keyboard type and IME action. */
class ImeSettings(
    @JvmField val singleLine: Boolean,
    @JvmField val autoCorrect: Boolean,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
)

/** The platform's text input: it starts and stops a keyboard session for a field. */
interface PlatformInput {
    fun startInput(value: TextFieldValue, settings: ImeSettings, onEditCommand: Function1<Any?, Any?>, onImeActionPerformed: Function1<Any?, Any?>)

    fun stopInput()
}

/** Connects text fields to the platform's input; at most one session is current. */
class InputConnector(@JvmField val platform: PlatformInput) {
    @JvmField
    val currentSession = AtomicReference<InputSession?>(null)
}

/** A keyboard session that [connector] opened through [platform]; it is open while it is current. */
class InputSession(@JvmField val connector: InputConnector, @JvmField val platform: PlatformInput) {
    val isOpen: Boolean get() = connector.currentSession.get() === this

    /** Closes the keyboard, if this session is still the current one. */
    fun dispose() {
        if (connector.currentSession.compareAndSet(this, null)) platform.stopInput()
    }
}
