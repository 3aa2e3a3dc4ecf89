@file:JvmName("PromotionIcons")

package app.pager

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.withComposer

/** A promotion page's info popup: its [text] on a card (as the home list's promotion row shows it in a tooltip). */
class InfoPopupContentLambda(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        withComposer(composer) {
            Card { Text(text, Modifier.padding(12.dp)) }
        }
    }
}

/** A promotion page's info icon, which opens the popup. */
@Suppress("UNUSED_PARAMETER")
fun InfoIcon(modifier: Modifier, composer: Composer, changed: Int) {
    withComposer(composer) { Icon(Icons.Outlined.Info, null, modifier) }
}
