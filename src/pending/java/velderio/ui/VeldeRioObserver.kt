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
    viewModel.loadingData.value = data
    viewModel.liveEventsData.value = true
}

/**
 * postValue may be called from any thread, and the formatted string becomes the header balance
 * text.
 */
fun onUserBalanceLoaded(viewModel: VeldeRioViewModel, data: UserBalanceResponseModel) {
    viewModel.categoriesData.postValue(
        AppUtils.formatPriceWithCurrency(data.balance, data.curencyId),
    )
}

fun onUserProfileLoaded(viewModel: VeldeRioViewModel, data: UserProfileResponseModel) {
    viewModel.userProfileData.value = data
}

/**
 * phoneList needs at least two entries, or the second lookup throws IndexOutOfBoundsException.
 */
fun onContactUsLoaded(viewModel: VeldeRioViewModel, data: ContactUsData) {
    val responseData = data.responseData
    viewModel.sportsListData.value =
        "${responseData.phoneList[0]}, ${responseData.phoneList[1]}"
}

fun onSportsEventLoaded(viewModel: VeldeRioViewModel, data: YesNoResponseModel) {
    viewModel.oddsData.postValue(SingleUseValue(data.promoUrl))
}

/**
 * The error path sets liveEventsData just like the success path, so the velderio URL still loads
 * when this request fails.
 */
fun onAccountAccessLimitError(viewModel: VeldeRioViewModel, error: Throwable) {
    viewModel.liveEventsData.value = true
}

fun onAuthTokenLoaded(viewModel: VeldeRioViewModel, data: AuthTokenResponse) {
    viewModel.bannersData.value = data.token
}

fun onSportDowntimeLoaded(viewModel: VeldeRioViewModel, data: SportDowntimeResponse) {
    viewModel.sportDowntimeData.value = data
}
