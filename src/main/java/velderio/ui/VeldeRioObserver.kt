package velderio.ui

import com.belbetor.features.bottomNavigation.velderio.VeldeRioViewModel
import app.account.response.AccountAccessLimitResponse
import app.account.response.AuthTokenResponse
import app.account.response.UserBalanceResponseModel
import app.account.response.UserProfileResponseModel
import app.base.locale.SingleUseValue
import app.model.ContactUsData
import app.model2.SportDowntimeResponse
import app.model2.YesNoResponseModel
import app.util.AppUtils

/**
 * setValue must be called on the main thread. Setting liveEventsData makes the fragment load
 * currentUrl.
 */
fun onAccountAccessLimitLoaded(viewModel: VeldeRioViewModel, data: AccountAccessLimitResponse) {
    viewModel.favoritesData.value = data
    viewModel.settingsData.value = true
}

/**
 * postValue may be called from any thread, and the formatted string becomes the header balance
 * text.
 */
fun onUserBalanceLoaded(viewModel: VeldeRioViewModel, data: UserBalanceResponseModel) {
    viewModel.historyData.postValue(
        AppUtils.formatPriceWithCurrency(data.balance, data.curencyId),
    )
}

fun onUserProfileLoaded(viewModel: VeldeRioViewModel, data: UserProfileResponseModel) {
    viewModel.userProfileData.value = data
}

/**
 * Uses at most the first two entries of phoneList.
 */
fun onContactUsLoaded(viewModel: VeldeRioViewModel, data: ContactUsData) {
    val responseData = data.data
    viewModel.sportsFilterData.value =
        responseData.phoneList.take(2).joinToString(", ")
}

fun onSportsEventLoaded(viewModel: VeldeRioViewModel, data: YesNoResponseModel) {
    viewModel.selectedSportData.postValue(SingleUseValue(data.promoUrl))
}

/**
 * The error path sets liveEventsData just like the success path, so the velderio URL still loads
 * when this request fails.
 */
fun onAccountAccessLimitError(viewModel: VeldeRioViewModel, error: Throwable) {
    viewModel.settingsData.value = true
}

fun onAuthTokenLoaded(viewModel: VeldeRioViewModel, data: AuthTokenResponse) {
    viewModel.sessionInfoData.value = data
}

fun onSportDowntimeLoaded(viewModel: VeldeRioViewModel, data: SportDowntimeResponse) {
    viewModel.countryConfigData.value = data
}

/**
 * The merged form of the handlers above: [variant] names the sportsbook request whose result
 * [invoke] hands on (0 the account access limit, 1 the balance, 2 the user's profile, 3 the
 * contact page, 4 the yes-no promotion, 5 a failed access-limit request, 6 the session's token,
 * 7 the sport downtime), cast to that handler's type.
 */
class VeldeRioObserver(
    private val viewModel: VeldeRioViewModel,
    private val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> onAccountAccessLimitLoaded(viewModel, value as AccountAccessLimitResponse)
            1 -> onUserBalanceLoaded(viewModel, value as UserBalanceResponseModel)
            2 -> onUserProfileLoaded(viewModel, value as UserProfileResponseModel)
            3 -> onContactUsLoaded(viewModel, value as ContactUsData)
            4 -> onSportsEventLoaded(viewModel, value as YesNoResponseModel)
            5 -> onAccountAccessLimitError(viewModel, value as Throwable)
            6 -> onAuthTokenLoaded(viewModel, value as AuthTokenResponse)
            7 -> onSportDowntimeLoaded(viewModel, value as SportDowntimeResponse)
        }
    }
}
