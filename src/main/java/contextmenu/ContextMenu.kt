package contextmenu

import android.view.textclassifier.TextClassification
import androidx.compose.runtime.mutableStateOf
import state.MutableValue

/** The fixed rows of a text field's context menu. */
enum class MenuKeys { CUT, COPY, PASTE, SELECT_ALL, AUTOFILL }

/** A text row of a context menu: its key, label, icon attribute (0 for none) and click action. */
class TextMenuItem(
    @JvmField val key: Any?,
    @JvmField val label: String,
    @JvmField val iconAttr: Int,
    @JvmField val onClick: Function0<*>,
)

/**
 * A row offered by the text classifier: a negative [actionIndex] shows the classification itself,
 * another index the RemoteAction at that index of its actions.
 */
class ClassificationItem(@JvmField val classification: TextClassification, @JvmField val actionIndex: Int)

/** The line between groups of rows. */
class MenuSeparator private constructor() {
    companion object {
        @JvmField
        val INSTANCE = MenuSeparator()
    }
}

/** The rows a context menu is built from, in order. */
class MenuItems(@JvmField val items: List<Any?>)

/** Whether a context menu is open; a row closes it once clicked. */
class MenuState {
    @JvmField
    val open: MutableValue = mutableStateOf(false)

    fun close() {
        open.value = false
    }
}
