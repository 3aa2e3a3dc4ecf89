/*
 * Sends each profile request result to the view model's live data according to the kind fixed at
 * construction, casting the value to the type that kind expects. A value of another type fails
 * with a cast exception. The kinds cover profile, access limit, deletion, errors, version check
 * and balance. Deletion and error results also clear the loading flag.
 */
package profile.ui

import app.account.response.AccountAccessLimitResponse
import app.account.response.EmptyDeleteResponse
import app.account.response.UserBalanceResponseModel
import app.account.response.UserProfileResponseModel
import app.base.locale.SingleUseValue
import app.model2.VersionCheckResponseModel
import app.util.AppUtils
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileViewModel
import snackbar.SnackbarType
import java.net.UnknownHostException

/**
 * Handles one kind of profile request result and publishes it to the matching live data of the view model.
 */
public class ProfileViewModelObserver(profileViewModel: ProfileViewModel, kind: Int) : (Any?) -> Unit {
    @JvmField
    public val kind: Int = kind

    @JvmField
    public val viewModel: ProfileViewModel = profileViewModel

    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val userProfileResponseModel = value as UserProfileResponseModel
                this.viewModel.userProfileLiveData.setValue(userProfileResponseModel)
            }
            1 -> {
                val accountAccessLimitResponse = value as AccountAccessLimitResponse
                this.viewModel.accountAccessLimitLiveData.setValue(accountAccessLimitResponse)
            }
            2 -> {
                val statusCode = (value as EmptyDeleteResponse).statusCode
                // Only status code 10 posts deletion success, while any other code just stops
                // loading and posts no failure.
                if (statusCode == 10) {
                    this.viewModel.deleteSuccessLiveData.setValue(true)
                }
                this.viewModel.loadingLiveData.setValue(SingleUseValue(false))
            }
            3 -> {
                val th = value as Throwable?
                val throwableClass = th!!.javaClass
                // The check matches the exact class, so only UnknownHostException itself shows the
                // error snackbar and not a subclass. Every other throwable only stops loading.
                if (throwableClass == UnknownHostException::class.java) {
                    val snackbarLiveData = this.viewModel.snackbarLiveData
                    val snackbarType = SnackbarType.SNACKBAR_ERROR
                    snackbarLiveData.setValue(SingleUseValue(snackbarType))
                }
                this.viewModel.loadingLiveData.setValue(SingleUseValue(false))
            }
            4 -> {
                val versionCheckResponseModel = value as VersionCheckResponseModel
                // Posts a new model copied from the version and download URL instead of the
                // received instance.
                this.viewModel.versionCheckLiveData.setValue(VersionCheckResponseModel(versionCheckResponseModel.version, versionCheckResponseModel.downloadUrl))
            }
            5 -> {
                // Kind 5 ignores its value and clears the version check result to null.
                this.viewModel.versionCheckLiveData.setValue(null)
            }
            else -> {
                val userBalanceResponseModel = value as UserBalanceResponseModel
                // Any kind outside 0 to 5 lands here and expects a balance response, and the
                // balance and currency id are posted already formatted instead of as the raw
                // model.
                this.viewModel.balanceLiveData.setValue(AppUtils.formatPriceWithCurrency(userBalanceResponseModel.balance, userBalanceResponseModel.curencyId))
            }
        }
    }
}
