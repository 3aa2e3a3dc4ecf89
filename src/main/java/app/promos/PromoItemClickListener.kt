/*
 * Click handler for the promos list: it sends a click event for the tapped item to the view model,
 * then logs a matching analytics event.
 */
package app.promos

import android.content.Context
import app.analytics5.ServiceWrapper
import app.bonus.PrivateOfferModel
import app.model.promotion.PromotionItem
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel
import kotlin.Unit

class PromoItemClickListener(
    private val viewModel: PromosViewModel,
    private val context: Context,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Non-zero kind expects a PromotionItem and kind zero a PrivateOfferModel; null or another
        // type throws on the cast.
        if (kind != 0) {
            val promoItem = p1 as PromotionItem
            viewModel.handleEvent(OnPromoItemClicked(promoItem))
            val wrapper = ServiceWrapper(context, 21)
            wrapper.logEvent("promos_item_clicked", null)
            return
        }
        val offerItem = p1 as PrivateOfferModel
        viewModel.handleEvent(OnOfferItemClicked(offerItem))
        val wrapper = ServiceWrapper(context, 21)
        wrapper.logEvent("private_offer_offer_clicked", null)
    }
}
