package velderio.ui

import com.belbetor.features.bottomNavigation.velderio.VeldeRioViewModel

/**
 * Hands a sportsbook request's result to the view model's screen state; [variant] names the
 * request: 0 and 3 the favourites, 1 the history, 2 the settings, 5 a failed favourites request,
 * 6 the session info and 7 the country configuration. Any other variant (4, the cashback offer)
 * has no state of its own on this screen.
 */
class VeldeRioObserver(
    private val viewModel: VeldeRioViewModel,
    private val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            0, 3 -> viewModel.favoritesData.setValue(value)
            1 -> viewModel.historyData.setValue(value)
            2 -> viewModel.settingsData.setValue(value)
            5 -> viewModel.favoritesErrorData.setValue(value)
            6 -> viewModel.sessionInfoData.setValue(value)
            7 -> viewModel.countryConfigData.setValue(value)
        }
    }
}
