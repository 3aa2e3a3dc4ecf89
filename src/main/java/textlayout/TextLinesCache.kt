package textlayout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The inputs of a text measurement, kept so that a caller with the same inputs reuses them. */
class TextLinesCache(
    val layoutDirection: LayoutDirection,
    val inputTextStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
) {
    companion object {
        /** The last one made, shared by all callers. */
        @JvmStatic
        var last: TextLinesCache? = null
    }
}
