package app.otp

import actions.BundleAction
import android.os.Bundle
import app.holder.TaggedHolder
import app.sync.OtpRequestHandler
import auth.login.LoginBundleHandler
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import flow.AccountFlowType

/**
 * The OTP screen's step for the flow that its bundle names under "enum": an SMS login sends the
 * type-two OTP login, a high-security login the type-three one; a communication-language
 * change sends WS:changeLang with the code, a password change WS:changePassword with the two
 * passwords and the code (OtpRequestHandler kind 3); the other flows' steps keep the
 * phone step that reads "new_phone".
 */
fun bundleActionOf(bundle: Bundle): BundleAction = when (bundle.getSerializable("enum")) {
    AccountFlowType.SmsLogin -> LoginBundleHandler(1)
    AccountFlowType.HighSecurityLogin -> LoginBundleHandler(0)
    AccountFlowType.CommunicationLanguageUpdate -> OtpRequestHandler(bundle)
    AccountFlowType.PasswordChange -> OtpRequestHandler(3).apply {
        repository = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository()
    }
    else -> TaggedHolder(bundle)
}
