/*
 * Emits a ShowScreenEvent for the given offer on the view model's eventFlow, suspending for as
 * long as emit suspends.
 */
package app.promos

import app.bonus.PrivateOfferModel
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel

internal suspend fun PromoOfferCollector(viewModel: PromosViewModel, promo: PrivateOfferModel) {
    viewModel.eventFlow.emit(
        ShowScreenEvent(promo)
    )
}
