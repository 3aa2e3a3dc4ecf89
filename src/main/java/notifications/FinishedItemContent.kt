package notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.bonus.BonusItemModel
import app.util.withComposer
import bonuses.BonusCard

/** The row of a finished bonus in the bonuses list ([kind] 1): its card, in the disabled colours, not tappable. */
class FinishedItemContent(private val kind: Int, private val items: List<Any?>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index] as BonusItemModel
        withComposer(composer) { BonusCard(item, null) }
    }
}
