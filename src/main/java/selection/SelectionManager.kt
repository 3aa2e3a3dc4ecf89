package selection

import adjust.SelectionRule
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import input.CommitText
import input.EditValue
import input.TextContent
import state.MutableValue
import text.Range
import textfield.EditorState

/**
 * The selection of one text field: copy, cut and paste through [clipboard], select all, and the
 * selection a drag makes. Each new value goes to [onValueChange]. [canPaste] says whether the
 * clipboard holds text; the context menu hides paste while it is false.
 */
class SelectionManager(
    @JvmField var clipboard: ClipboardManager?,
    private val onValueChange: (EditValue) -> Unit,
) {
    @JvmField
    var value: EditValue = EditValue(TextContent(""), 0L)

    @JvmField
    var editorState: EditorState? = null

    @JvmField
    var enabled = true

    @JvmField
    var editable = true

    @JvmField
    val canPaste: MutableValue = mutableStateOf(false)

    @JvmField
    val menuShown: MutableValue = mutableStateOf(false)

    /** Whether the field asked the platform to fill it in (autofill). */
    @JvmField
    var autofillRequested = false

    fun isEnabled(): Boolean = enabled

    fun isEditable(): Boolean = editable

    fun currentValue(): EditValue = value

    private fun change(newValue: EditValue) {
        value = newValue
        onValueChange(newValue)
    }

    private fun selectedText(): String =
        value.text.plainText.substring(Range.min(value.selection), Range.max(value.selection))

    /** Copies the selected text; with [cancelSelection] the caret then collapses to the selection's end. */
    fun copy(cancelSelection: Boolean) {
        if (Range.isCollapsed(value.selection)) return
        clipboard?.setText(AnnotatedString(selectedText()))
        canPaste.value = true
        if (cancelSelection) {
            val end = Range.max(value.selection)
            change(value.copy(selection = Range.pack(end, end)))
        }
    }

    /** Replaces the selection with the clipboard's text. */
    fun paste() {
        val pasted = clipboard?.getText()?.text ?: return
        change(CommitText(pasted, 1).applyTo(value))
    }

    /** Copies the selected text and removes it. */
    fun cut() {
        if (Range.isCollapsed(value.selection)) return
        clipboard?.setText(AnnotatedString(selectedText()))
        canPaste.value = true
        change(CommitText("", 1).applyTo(value))
    }

    fun selectAll() {
        change(value.copy(selection = Range.pack(0, value.text.plainText.length)))
    }

    fun hideMenu() {
        menuShown.value = false
    }

    fun requestAutofill() {
        autofillRequested = true
    }

    /**
     * Moves the selection to the offset under [position]: a start puts the caret there, a drag
     * moves the selection's end while its start stays. [rule] snaps the result (to words, ...).
     */
    fun updateSelection(current: EditValue, position: Offset, isStartOfSelection: Boolean, rule: SelectionRule?) {
        val layout = editorState?.layoutHolder()?.result ?: return
        val offset = layout.getOffsetForPosition(position)
        val start = if (isStartOfSelection) offset else Range.start(current.selection)
        val packed = (rule ?: SelectionRule.NONE).adjust(current.text.plainText, start, offset)
        change(current.copy(selection = packed))
    }
}

/** A pointer drag that selects text in [manager]'s field. */
class SelectionGesture(@JvmField val manager: SelectionManager) {
    fun updateSelection(current: EditValue, position: Offset, isStartOfSelection: Boolean, rule: SelectionRule?) =
        manager.updateSelection(current, position, isStartOfSelection, rule)
}

/** A selection menu action: [kind] 0 hides the menu, 1 selects all, 2 asks for autofill. */
class SelectionAction(@JvmField val manager: SelectionManager, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> manager.hideMenu()
        1 -> manager.selectAll()
        else -> manager.requestAutofill()
    }
}

/** The cut of a context menu, run as a task; [completion] is what the task resumes when done (unused). */
class CutTask(@JvmField val manager: SelectionManager, completion: Any?) : Function0<Unit> {
    override fun invoke() = manager.cut()
}

/** The copy of a context menu: copies and collapses the selection. */
class CopyTask(@JvmField val manager: SelectionManager, completion: Any?) : Function0<Unit> {
    override fun invoke() = manager.copy(true)
}

/** The paste of a context menu. */
class PasteTask(@JvmField val manager: SelectionManager, completion: Any?) : Function0<Unit> {
    override fun invoke() = manager.paste()
}
