package bonusui

import androidx.compose.runtime.Composer
import app.bonus.BonusItemModel
import app.util.withComposer
import bonuses.BonusCard

/** A bonus's card in the compiled call form (composer and changed flags passed in); a tap hands the bonus to [action]. */
object BonusItemViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BonusItemCard(item: BonusItemModel, action: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        BonusItemRow(item, action, composer, changed)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BonusItemRow(item: BonusItemModel, action: (Any?) -> Any?, composer: Composer, changed: Int) {
        withComposer(composer) { BonusCard(item) { action(item) } }
    }
}
