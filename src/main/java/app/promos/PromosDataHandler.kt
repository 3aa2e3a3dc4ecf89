/*
 * Folds request results into the view model's uiStateFlow, with kind choosing the branch: 0 offers
 * loaded, 1 offers failed, 2 promotions loaded, 3 promotions failed, and anything else a deep-link
 * response. Each state branch replaces only its own list, keeps the other list, and sets
 * isRefreshing to false.
 */
package app.promos

import app.bonus.PrivateOfferModel
import app.model.promotion.PromotionItem
import app.model2.PromotionResponseModel
import app.model2.YesNoResponseModel
import app.model2.PrivateOffer
import api.model.game.ErrorType
import app.util.date.DateUtils
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel
import java.net.UnknownHostException
import kotlin.Unit

class PromosDataHandler(private val viewModel: PromosViewModel, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Null titles become empty strings, descriptions are split into lines, the end
                // date is formatted with the d MMM. HH:mm pattern, and two fields are left null.
                val offersList = (p1 as List<PrivateOffer>).map { offer ->
                    PrivateOfferModel(
                        offer.id,
                        offer.hasEnded,
                        DateUtils.formatInstant(offer.endDate, "d MMM. HH:mm"),
                        offer.title ?: "",
                        null,
                        null,
                        offer.description?.lines(),
                        offer.ctaButton,
                        offer.ctaUrl
                    )
                }
                // Retry until the state is replaced without a concurrent change in between
                do {
                    // For example, state (promos [A], offers null, error GENERIC, refreshing true)
                    // plus two offers becomes ([A], [o1, o2], GENERIC, false), so a success does
                    // not clear an earlier error.
                    val value = viewModel.uiStateFlow.value
                } while (!viewModel.uiStateFlow.compareAndSet(value, PromosUiState(value.promoItemsList, offersList, value.fullScreenError, false)))
                return
            }
            1 -> {
                // Only an UnknownHostException counts as no internet; every other Throwable is
                // shown as a generic error.
                val errorType = if (!(p1 as Throwable is UnknownHostException)) {
                    ErrorType.GENERIC
                } else {
                    ErrorType.NO_INTERNET
                }
                do {
                    // The failed offers list is cleared to null while the promotions list is kept.
                    val value = viewModel.uiStateFlow.value
                } while (!viewModel.uiStateFlow.compareAndSet(value, PromosUiState(value.promoItemsList, null, errorType, false)))
                return
            }
            2 -> {
                val result = p1 as PromotionResponseModel
                val promoItems = result.promotionsResponeItem.map { promo ->
                    PromotionItem(
                        image = promo.image,
                        url = promo.url,
                        externalUrl = promo.externalUrl,
                        secondUrl = promo.secondUrl,
                        isOnlyApp = promo.isOnlyApp,
                        infoPopup = promo.infoPopup
                    )
                }
                do {
                    val value = viewModel.uiStateFlow.value
                } while (!viewModel.uiStateFlow.compareAndSet(value, PromosUiState(promoItems, value.offerItemsList, value.fullScreenError, false)))
                return
            }
            3 -> {
                val errorType = if (!(p1 as Throwable is UnknownHostException)) {
                    ErrorType.GENERIC
                } else {
                    ErrorType.NO_INTERNET
                }
                do {
                    // Mirror of kind 1: promotions are cleared to null and offers are kept.
                    val value = viewModel.uiStateFlow.value
                } while (!viewModel.uiStateFlow.compareAndSet(value, PromosUiState(null, value.offerItemsList, errorType, false)))
                return
            }
            else -> {
                // Only the promoUrl of the yes/no response is used, passed as the url of a new
                // PromotionItem.
                viewModel.processDeepLink(PromotionItem(url = (p1 as YesNoResponseModel).promoUrl))
                return
            }
        }
    }
}
