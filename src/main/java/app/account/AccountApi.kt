package app.account

import api.request2.ContactInfoRequest
import app.account.response.EmptyAckResponse
import app.account.response.EmptyCodeResponse
import app.request.TelVerificationCodeRequest
import com.belbetor.api.retrofit.UserDataRepository
import notifications.NotificationChannel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Locale

interface AccountApi {
    fun fetchProfile(): Observable<*>

    /** WS:getActionOTP: sends an action OTP; the answer carries the SMS-login list. */
    fun fetchSettings(): Observable<EmptyCodeResponse>

    fun fetchHistory(): Observable<*>

    fun fetchNotifications(): Observable<*>

    /** WS:isOTPEnabled: status 134 (on) or 120 (off), with the SMS-login settings. */
    fun fetchSummary(): Observable<EmptyAckResponse>

    /** WS:getUserInfo, one answer (BelvaLixViewModel, ProfileFragment). */
    fun fetchUser(): Single<*> = fetchNotifications().firstOrError()

    /** The same WS:getUserInfo call under the name AccountSettingsViewModel uses. */
    fun fetchUserInfo(): Single<*> = fetchUser()

    fun updateCredentials(
        password: String,
        mail: String = "",
        tel: String = "",
        newTelOtp: String = "",
        otp: String = ""
    ): Observable<*> {
        // This only works when the implementer is a UserDataRepository. Otherwise the cast throws
        // ClassCastException.
        val repository = this as UserDataRepository
        return repository.execute(
            ContactInfoRequest(repository.userId, password, mail, tel, newTelOtp, otp)
        )
    }

    fun requestPhoneOtp(newTel: String): Observable<*> {
        val channel = NotificationChannel.SMS
        // Sends the device default language code, not the full locale.
        val locale = Locale.getDefault().language
        return (this as UserDataRepository).execute(TelVerificationCodeRequest(newTel, channel, locale))
    }
}
