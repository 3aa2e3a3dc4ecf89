/*
 * Emits the holder's action as a navigation event; a holder that is not a StatClickListener fails
 * the cast.
 */
package app.lambdas

import app.util3.AppUtils
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferViewModel

suspend fun PrivateOfferStateEmitter(viewModel: PrivateOfferViewModel, eventHolder: AppUtils) {
    val action = (eventHolder as StatClickListener).action
    viewModel.mutableEvents.emit(PrivateOfferNavEvent(action))
}
