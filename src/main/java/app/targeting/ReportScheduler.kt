package app.targeting

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import state.MutableValue

/**
 * The selection of a text field while a handle is dragged: where the drag is, which handle
 * ([draggingHandle], a PointerIconType), the field's text and selection, and its layout.
 */
class ReportScheduler(@JvmField var editorState: FieldState?, @JvmField val offsetMapping: OffsetMapper) {
    var dragPosition: Offset? = null

    @JvmField
    var value: TextFieldValue = TextFieldValue()

    @JvmField
    val draggingHandle: MutableValue = mutableStateOf(null)

    fun currentDragPosition(): Offset? = dragPosition

    fun currentText(): AnnotatedString? = value.annotatedString

    /** The selection, packed as start in the high 32 bits and end in the low. */
    fun selectionRange(): SelectionRange =
        SelectionRange((value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL))

    class SelectionRange(@JvmField val range: Long)

    /** Maps offsets of the field's text onto the text it shows. */
    fun interface OffsetMapper {
        fun mapOffset(offset: Int): Int
    }

    /** The field's text and its layout (null before it is laid out). */
    class FieldState(@JvmField val textDelegate: TextDelegate, @JvmField var layout: LayoutProxy?) {
        fun layoutResult(): LayoutProxy? = layout
    }

    class TextDelegate(@JvmField val text: AnnotatedString?)

    /** A laid-out text and where its layout sits inside the field ([innerOffset]). */
    class LayoutProxy(result: TextLayoutResult, val innerOffset: Offset) {
        @JvmField
        val layout = LaidOutText(result)

        /** A field position (packed Offset) moved into the layout's coordinates. */
        fun toLayoutPosition(position: Long): Long {
            val x = Float.fromBits((position shr 32).toInt()) - innerOffset.x
            val y = Float.fromBits((position and 0xffffffffL).toInt()) - innerOffset.y
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }

    class LaidOutText(private val result: TextLayoutResult) {
        @JvmField
        val lines = TextLines(result)

        fun lineLeft(line: Int): Float = result.getLineLeft(line)

        fun lineRight(line: Int): Float = result.getLineRight(line)
    }

    class TextLines(private val result: TextLayoutResult) {
        fun lineForOffset(offset: Int): Int = result.getLineForOffset(offset)

        fun lineTop(line: Int): Float = result.getLineTop(line)

        fun lineBottom(line: Int): Float = result.getLineBottom(line)
    }
}
