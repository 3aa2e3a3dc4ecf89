package selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import input.CommitText
import input.DeleteRange
import input.EditCommand
import input.EditValue
import input.TextContent
import text.Range
import textfield.DeleteRule
import textfield.LayoutHolder

/** What survives between key presses: the x the caret keeps while moving up and down lines. */
class SelectionState(@JvmField var cachedX: Float? = null)

/**
 * A selection being moved by one key command, over [originalValue]'s text. Each move puts the
 * caret at a new offset; [selectMovement] then keeps the original start, so the move extends the
 * selection instead. [layout] (and [layoutHolder], which also knows the viewport) is null before
 * the field is laid out.
 */
class PreparedSelection(
    @JvmField val originalValue: EditValue,
    @JvmField val layout: TextLayoutResult?,
    @JvmField val layoutHolder: LayoutHolder?,
    @JvmField val selectionState: SelectionState,
) {
    @JvmField
    val text: TextContent = originalValue.text

    @JvmField
    var selection: Long = originalValue.selection

    private val plain get() = text.plainText
    private val caret get() = Range.end(selection)

    fun setSelection(start: Int, end: Int) {
        selection = Range.pack(start, end)
    }

    private fun setCursor(offset: Int) = setSelection(offset, offset)

    fun isLtr(): Boolean = layout?.getParagraphDirection(caret) != ResolvedTextDirection.Rtl

    fun moveCursorLeft() = if (isLtr()) moveCursorPrev() else moveCursorNext()

    fun moveCursorRight() = if (isLtr()) moveCursorNext() else moveCursorPrev()

    private fun moveCursorPrev() {
        selectionState.cachedX = null
        if (plain.isNotEmpty()) setCursor(maxOf(0, caret - 1))
    }

    private fun moveCursorNext() {
        selectionState.cachedX = null
        if (plain.isNotEmpty()) setCursor(minOf(plain.length, caret + 1))
    }

    fun moveCursorLeftByWord() = if (isLtr()) setCursorAfterPrevWord() else setCursorAfterNextWord()

    fun moveCursorRightByWord() = if (isLtr()) setCursorAfterNextWord() else setCursorAfterPrevWord()

    private fun setCursorAfterPrevWord() {
        selectionState.cachedX = null
        if (plain.isNotEmpty()) setCursor(prevWordOffset(caret))
    }

    private fun setCursorAfterNextWord() {
        selectionState.cachedX = null
        if (plain.isNotEmpty()) setCursor(nextWordOffset(caret))
    }

    fun moveCursorNextParagraph() {
        selectionState.cachedX = null
        if (plain.isNotEmpty()) {
            val next = plain.indexOf('\n', caret)
            setCursor(if (next < 0) plain.length else next + 1)
        }
    }

    fun moveCursorPrevParagraph() {
        selectionState.cachedX = null
        if (plain.isNotEmpty()) {
            val prev = if (caret == 0) -1 else plain.lastIndexOf('\n', caret - 2)
            setCursor(prev + 1)
        }
    }

    fun moveCursorToLineStart() {
        selectionState.cachedX = null
        if (plain.isNotEmpty()) setCursor(lineStart())
    }

    fun moveCursorToLineEnd() {
        selectionState.cachedX = null
        if (plain.isNotEmpty()) setCursor(lineEnd())
    }

    fun moveCursorToLineLeftSide() = if (isLtr()) moveCursorToLineStart() else moveCursorToLineEnd()

    fun moveCursorToLineRightSide() = if (isLtr()) moveCursorToLineEnd() else moveCursorToLineStart()

    fun moveCursorToEnd() {
        selectionState.cachedX = null
        if (plain.isNotEmpty()) setCursor(plain.length)
    }

    /** Keeps the original selection's start, so the move just made extends the selection. */
    fun selectMovement() {
        selection = Range.pack(Range.start(originalValue.selection), caret)
    }

    /**
     * The offset [lines] lines above (negative) or below the caret, at the x the caret had when
     * the vertical moves began. Past the first line gives 0, past the last the text's length.
     */
    fun lineOffset(layout: TextLayoutResult, lines: Int): Int {
        val line = layout.getLineForOffset(caret) + lines
        if (line < 0) return 0
        if (line >= layout.lineCount) return plain.length
        val x = selectionState.cachedX ?: layout.getCursorRect(caret).left
        selectionState.cachedX = x
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        return layout.getOffsetForPosition(Offset(x, y))
    }

    /** The offset a viewport's height above (negative [pages]) or below the caret. */
    fun pageOffset(holder: LayoutHolder, pages: Int): Int {
        val rect = holder.result.getCursorRect(caret)
        val target = Offset(rect.left, rect.top + holder.viewportHeight * pages)
        return holder.result.getOffsetForPosition(target)
    }

    /**
     * The commands that delete the selection when there is one; otherwise those that delete what
     * [rule] names next to the caret, or null when there is nothing there to delete.
     */
    fun deleteIfSelectedOr(rule: DeleteRule): List<EditCommand>? {
        if (!Range.isCollapsed(selection)) return listOf(CommitText("", 0))
        val end = when (rule.kind) {
            1 -> caret - 1
            2 -> caret + 1
            3 -> prevWordOffset(caret)
            4 -> nextWordOffset(caret)
            5 -> lineStart()
            else -> lineEnd()
        }.coerceIn(0, plain.length)
        return if (end == caret) null else listOf(DeleteRange(minOf(caret, end), maxOf(caret, end)))
    }

    private fun lineStart(): Int = layout?.getLineStart(layout.getLineForOffset(caret))
        ?: (plain.lastIndexOf('\n', caret - 1) + 1)

    private fun lineEnd(): Int = layout?.getLineEnd(layout.getLineForOffset(caret), true)
        ?: plain.indexOf('\n', caret).let { if (it < 0) plain.length else it }

    private fun prevWordOffset(from: Int): Int {
        var i = from
        while (i > 0 && !plain[i - 1].isLetterOrDigit()) i--
        while (i > 0 && plain[i - 1].isLetterOrDigit()) i--
        return i
    }

    private fun nextWordOffset(from: Int): Int {
        var i = from
        while (i < plain.length && !plain[i].isLetterOrDigit()) i++
        while (i < plain.length && plain[i].isLetterOrDigit()) i++
        return i
    }
}
