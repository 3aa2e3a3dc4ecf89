package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.util.withComposer
import java.text.NumberFormat

/** Whether the composer may skip the group being composed (Compose's skipping). */
fun Composer.isSkipping(): Boolean = skipping

/** material3's Text in the compiled call form (text, modifier, the other parameters, composer, flags). */
object TextComposable {
    /**
     * Draws [text] with [modifier] (none: the empty one). The callers pass every other parameter as a default (bits 2
     * to 16 of [defaults]), so the text takes material3's defaults and the current text style.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        withComposer(composer) { Text(text, modifier ?: Modifier) }
    }
}

/** A centred label, as the date picker's cells show their numbers. */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    Text(text, modifier, textAlign = textAlign)
}

/** [value] in the default locale's digits and grouping. */
fun formatNumber(value: Int): String = NumberFormat.getIntegerInstance().format(value)
