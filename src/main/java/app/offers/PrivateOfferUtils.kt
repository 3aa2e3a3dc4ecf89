package app.offers

import androidx.compose.runtime.Composer
import app.bonus.PrivateOfferModel
import app.time.TimeUtils

/** The private offers' page item: the offer's card ([TimeUtils.offerContent]), under the name the pager calls it by. */
object PrivateOfferUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PriceSummary(offer: PrivateOfferModel, onItemClick: (Any) -> Unit, composer: Composer, changed: Int) =
        TimeUtils.offerContent(offer, onItemClick as (Any?) -> Unit, composer, changed)
}
