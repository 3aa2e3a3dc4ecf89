package input

import text.Range

/** One edit a text field applies to its value. */
interface EditCommand {
    fun applyTo(value: EditValue): EditValue
}

/**
 * Replaces the selection with [text]. A [newCursorPosition] above 0 puts the caret that far past
 * the inserted text's start minus one (1 is right after it); 0 or less puts it before the text.
 */
class CommitText(@JvmField val text: String, @JvmField val newCursorPosition: Int) : EditCommand {
    override fun applyTo(value: EditValue): EditValue {
        val old = value.text.plainText
        val start = Range.min(value.selection)
        val end = Range.max(value.selection)
        val newText = old.substring(0, start) + text + old.substring(end)
        val cursor = (if (newCursorPosition > 0) start + text.length + newCursorPosition - 1 else start + newCursorPosition)
            .coerceIn(0, newText.length)
        return EditValue(TextContent(newText), Range.pack(cursor, cursor))
    }
}

/** Deletes the text from [start] to [end] and leaves the caret at [start]. */
class DeleteRange(@JvmField val start: Int, @JvmField val end: Int) : EditCommand {
    override fun applyTo(value: EditValue): EditValue {
        val old = value.text.plainText
        val from = minOf(start, end).coerceIn(0, old.length)
        val to = maxOf(start, end).coerceIn(0, old.length)
        return EditValue(TextContent(old.substring(0, from) + old.substring(to)), Range.pack(from, from))
    }
}

/** Applies edit commands to a text field's value, one after another. */
class EditProcessor(@JvmField var value: EditValue) {
    /** Applies [commands] in order and answers the resulting value; null applies nothing. */
    fun process(commands: List<*>?): EditValue {
        commands?.forEach { value = (it as EditCommand).applyTo(value) }
        return value
    }
}

/** Maps offsets of a field's text onto the text it shows (after a visual transformation). */
fun interface OffsetMap {
    fun toTransformed(offset: Int): Int

    companion object {
        @JvmField
        val IDENTITY = OffsetMap { it }
    }
}

/** A field's session with the keyboard: each value change is handed on to it. */
class InputSession(private val onUpdate: (EditValue?, EditValue) -> Unit) {
    @JvmField
    var isOpen = true

    fun update(oldValue: EditValue?, newValue: EditValue) {
        if (isOpen) onUpdate(oldValue, newValue)
    }

    fun dispose() {
        isOpen = false
    }
}
