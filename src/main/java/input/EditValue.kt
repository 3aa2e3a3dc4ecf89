package input

/** The plain text of a text field's value. */
data class TextContent(val plainText: String)

/** A text field's value: its text and its selection, a packed text.Range (start high, end low). */
data class EditValue(val text: TextContent, val selection: Long) {
    companion object {
        /** [original] with [text] and [selection] in place of its own; [mask] names the arguments left at their defaults. */
        @JvmStatic
        fun copyOf(original: EditValue, text: TextContent, selection: Long, mask: Int): EditValue =
            original.copy(
                text = if ((mask and 1) != 0) original.text else text,
                selection = if ((mask and 2) != 0) original.selection else selection
            )
    }
}
