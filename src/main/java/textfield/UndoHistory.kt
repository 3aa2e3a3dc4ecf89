package textfield

import input.EditValue

/**
 * A field's undo and redo stacks, each a linked list of values with the newest on top.
 * [storedLength] counts the characters the undo stack holds; past [maxStoredCharacters] the oldest
 * entries are dropped.
 */
class UndoHistory(private val maxStoredCharacters: Int = 100_000) {
    /** One stacked value and the entry below it. */
    class Entry(@JvmField val next: Entry?, @JvmField val value: EditValue)

    @JvmField
    var undoStack: Entry? = null

    @JvmField
    var redoStack: Entry? = null

    @JvmField
    var storedLength = 0

    /** Pushes [value] onto the undo stack (unless it is already on top) and clears the redo stack. */
    fun record(value: EditValue) {
        if (undoStack?.value == value) return
        undoStack = Entry(undoStack, value)
        storedLength += value.text.plainText.length
        redoStack = null
        while (storedLength > maxStoredCharacters && undoStack?.next != null) {
            removeOldest()
        }
    }

    private fun removeOldest() {
        var entry = undoStack ?: return
        val kept = ArrayList<EditValue>()
        while (entry.next != null) {
            kept.add(entry.value)
            entry = entry.next!!
        }
        storedLength -= entry.value.text.plainText.length
        undoStack = kept.asReversed().fold(null as Entry?) { below, v -> Entry(below, v) }
    }
}
