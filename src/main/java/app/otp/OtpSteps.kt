package app.otp

import actions.BundleAction
import android.os.Bundle
import app.holder.TaggedHolder
import app.phonechange.VerificationFlow
import app.sync.OtpRequestHandler
import auth.login.LoginBundleHandler
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import flow.AccountFlowType
import api.request2.DisableOtpRequest
import api.request2.EnableOtpRequest
import com.belbetor.api.retrofit.UserDataRepository
import reactive.AsyncResult

/**
 * The OTP screen's step for the flow that its bundle names under "enum": an SMS login sends the
 * type-two OTP login, a high-security login the type-three one; a communication-language
 * change sends WS:changeLang with the code, a password change WS:changePassword with the two
 * passwords and the code (OtpRequestHandler kind 3), a saved card's deletion WS:deletePaymentAccount (its kind 0); a telephone change sends WS:updateContactInfo
 * with the new number (`VerificationFlow`, its kind 2) and a pending withdrawal's cancellation
 * WS:cancelPendingTransaction (kind 1), a take-a-break WS:suspendSelf with the chosen period (kind 0); an email change, WS:updateContactInfo with the new email and
 * the password (`OtpRequestHandler` kind 1). The contact screen's bundle names no flow ("enum" Default)
 * but carries its "contact_update_type": an email (0) goes to the email change, a phone (1) to the
 * telephone change. Account security's SMS-login switch (HighSecurityActivation) sends WS:disableOTP
 * with the code when its "isOtpOn" is 0 (the switch was on), else WS:enableOTP. The other flows' steps keep the phone step that reads "new_phone".
 */
fun bundleActionOf(bundle: Bundle): BundleAction = when (bundle.getSerializable("enum")) {
    AccountFlowType.SmsLogin -> LoginBundleHandler(1)
    AccountFlowType.HighSecurityLogin -> LoginBundleHandler(0)
    AccountFlowType.CommunicationLanguageUpdate -> OtpRequestHandler(bundle)
    AccountFlowType.PasswordChange -> OtpRequestHandler(3).apply {
        repository = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository()
    }
    AccountFlowType.PaymentAccountDeletion -> OtpRequestHandler(0).apply {
        repository = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository()
    }
    AccountFlowType.TelephoneChange -> VerificationFlow(2, bundle)
    AccountFlowType.PendingTransactionCancellation -> VerificationFlow(1, bundle)
    AccountFlowType.PrivaVik -> VerificationFlow(0, bundle)
    AccountFlowType.EmailChange -> OtpRequestHandler(1)
    AccountFlowType.HighSecurityActivation ->
        SmsLoginSwitchStep((ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository() as UserDataRepository)
    else -> when (bundle.getInt("contact_update_type", -1)) {
        0 -> OtpRequestHandler(1)
        1 -> VerificationFlow(2, bundle)
        else -> TaggedHolder(bundle)
    }
}

/** The SMS-login switch's step: a resend asks WS:getActionOTP again, the code goes with WS:disableOTP or WS:enableOTP. */
private class SmsLoginSwitchStep(private val repository: UserDataRepository) : BundleAction {
    override fun requestWithPrefix(bundle: Bundle): AsyncResult = repository.fetchSettings()

    override fun loadRemoteData(bundle: Bundle): AsyncResult = bundle.getString("otpCode").orEmpty().let {
        repository.execute(if (bundle.getInt("isOtpOn") == 0) DisableOtpRequest(repository.userId, it) else EnableOtpRequest(repository.userId, it))
    }
}
