package callbacks

import app.account.response.UserProfileResponseModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeViewModel

/**
 * The password change screen's answer to WS:getUserInfo ([kind] 0): keeps the user's number, which
 * the code screen names as where the code went.
 */
class PasswordChangeCallback(val viewModel: PasswordChangeViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        viewModel.userTel = (p1 as UserProfileResponseModel).telNumber
        return Unit
    }
}
