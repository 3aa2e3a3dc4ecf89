/*
 * Re-runs the saved card row with the item, delete callback, modifier and change flags of its last
 * run, for the Compose runtime to call when the row must be redrawn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cardlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cardmodel.SavedCard
import com.bumptech.glide.f_2

/** The restart of a saved card row with the arguments of its last run. */
class CardItemRestart(
    private val item: SavedCard,
    private val onDeleteClick: (SavedCard) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the changed flags forces the row to run again rather than skip.
        f_2.SavedCardItem(item, onDeleteClick, modifier, composer, updateChangedFlags(changed or 1))
    }
}
