/*
 * Sends an OpenPromo event for the promotion to the view model's eventFlow, suspending while emit
 * suspends.
 */
package app.promos

import app.model.promotion.PromotionItem
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel

class PromosCollector(
    private val viewModel: PromosViewModel,
    private val promoSource: PromotionItem
) {
    suspend fun collect() {
        viewModel.eventFlow.emit(OpenPromo(promoSource))
    }
}
