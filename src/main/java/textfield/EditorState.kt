package textfield

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.text.TextLayoutResult
import state.MutableValue
import text.Range

/** A field's laid-out text and the height of the viewport it shows through (for page moves). */
class LayoutHolder(@JvmField val result: TextLayoutResult, @JvmField val viewportHeight: Float)

/**
 * What a text field draws from: its layout (null before the first layout), the ranges it
 * highlights (a preview of a pending selection, a pending deletion) as text.Range values, the
 * paint and colour of the highlight.
 */
class EditorState(@JvmField var layout: LayoutHolder?, var selectionColor: Color) {
    @JvmField
    val previewRange: MutableValue = mutableStateOf(Range(0L))

    @JvmField
    val deletionRange: MutableValue = mutableStateOf(Range(0L))

    @JvmField
    val highlightPaint: Paint = Paint()

    fun layoutHolder(): LayoutHolder? = layout
}

/** What a delete key removes when nothing is selected: 1 the previous character, 2 the next, 3 the previous word, 4 the next word, 5 back to the line start, 6 on to the line end. */
class DeleteRule(@JvmField val kind: Int)

/** The keyboard commands of a text field, in the order the key handler switches on. */
enum class KeyCommand {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH,
    LINE_START, LINE_END, LINE_LEFT, LINE_RIGHT, UP, DOWN, CENTER, PAGE_UP, PAGE_DOWN, HOME, END,
    COPY, PASTE, CUT,
    DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END,
    SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN,
    SELECT_HOME, SELECT_END, SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH,
    SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT,
    DESELECT, NEW_LINE, TAB, UNDO, REDO, CHARACTER_PALETTE,
}

/** Runs the keyboard action of a single-line field's IME action (ImeAction values as Ints). */
class KeyboardActionRunner(private val actions: Map<Int, () -> Unit>) {
    /** Runs the action set for [imeAction]; answers false when there is none. */
    fun perform(imeAction: Int): Boolean {
        val action = actions[imeAction] ?: return false
        action()
        return true
    }
}
