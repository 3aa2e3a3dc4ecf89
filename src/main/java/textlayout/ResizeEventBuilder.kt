/*
 * Wraps TextRange construction; start and end pass through unchanged.
 */
package textlayout

import androidx.compose.ui.text.TextRange

/** Builds text ranges. */
object ResizeEventBuilder {
    @JvmStatic
    fun range(start: Int, end: Int): TextRange = TextRange(start, end)
}
