/*
 * Forwards a compiled-form Text call to Material 3 Text. Each optional argument is kept or swapped
 * for Text's own default by testing its bit in the mask, packed Long sizes are rebuilt as
 * TextUnit, and an int code becomes a TextOverflow. The file-wide suppression lets the code reach
 * members outside its visibility, such as TextUnit's packed-value constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.util.withComposer

/**
 * Material 3 Text as the compiled-form screens call it: text sizes as packed TextUnit values, and
 * [default] a mask over Text's own parameter positions (bit 1 modifier, 2 color, 3 fontSize,
 * 7 letterSpacing, 8 textDecoration, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines,
 * 14 minLines); a set bit leaves that argument at Text's default.
 */
object Texts {
    /**
     * True when the bit is clear, meaning the argument was supplied. For example, default 8 sets
     * bit 3, so fontSize falls back to its default while bit 1 still passes the modifier through.
     */
    private fun set(default: Int, bit: Int) = default and (1 shl bit) == 0

    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: Long,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        withComposer(composer) {
            // The fallbacks match Text's own defaults. A null modifier falls back to Modifier even
            // when its bit is clear.
            Text(
                text = text,
                modifier = if (set(default, 1) && modifier != null) modifier else Modifier,
                color = if (set(default, 2)) color else Color.Unspecified,
                fontSize = if (set(default, 3)) TextUnit(fontSize) else TextUnit.Unspecified,
                letterSpacing = if (set(default, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (set(default, 8)) textDecoration else null,
                lineHeight = if (set(default, 10)) TextUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(default, 11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (set(default, 12)) softWrap else true,
                maxLines = if (set(default, 13)) maxLines else Int.MAX_VALUE,
                minLines = if (set(default, 14)) minLines else 1,
                style = style,
            )
        }
    }

    /**
     * Any code other than 2 or 3 yields Clip.
     */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
