/*
 * Passes each navigation action from the view model's events flow to the callback while collection
 * runs.
 */
package app.jalroren

import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun JalroRenNavigationCollector(
    viewModel: JalroRenViewModel,
    onTermsNavigation: (JalroRenNavActions) -> Unit,
) {
    viewModel.eventsFlow.collectLatest(onTermsNavigation)
}
