package support

import app.languages.WelcomeCallbacks
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountFragment

/**
 * What the language dialog reports to the screen that opened it. [kind] 26: the account screen,
 * whose view model keeps the picked language as the communication language to send
 * ("selected_communication_language" is read from its lastName), then asks for the action OTP.
 */
class SupportCallback(private val kind: Int, private val target: Any) : WelcomeCallbacks {

    override fun onLanguageSelected(lang: String) {
        when (kind) {
            26 -> (target as MyAccountFragment).viewModel.run { lastName = lang; requestLanguageOtp() }
        }
    }

    override fun onLanguageDialogClosed() {
    }
}
