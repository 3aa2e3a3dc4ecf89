/*
 * Runs a two-step verification flow whose branch is fixed by kind. requestWithPrefix starts the
 * step: it fetches settings, or it sends an OTP to the new number. loadRemoteData then submits the
 * user's code with values read from the same kind of bundle. Both methods cast api to the
 * repository type their branch needs, so api must be set first; the no-arg constructor leaves it
 * null and selects the phone-number branch. Each branch returns an Rx stream mapped through its
 * own adapter.
 */
package app.phonechange

import android.os.Bundle
import app.belbetor.callbacks.DispatchFunction1
import app.account.AccountApi
import actions.BundleAction
import app.promos.CallbackDispatcher
import app.sync.CallbackAdapter
import functions.FunctionAdapter
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.retrofit.UserDataRepository
import api.request2.CancelTransactionRequest
import api.request2.SuspendSelfRequest
import notifications.ReminderPeriod
import io.reactivex.rxjava3.core.Observable
import reactive.AsyncResult
import mapping.FlatMapFunction
import java.security.InvalidParameterException

// Kind 0 blocks the account for a chosen period, kind 1 confirms a pending transaction,
// any other kind changes the phone number.
class VerificationFlow : BundleAction {
    @JvmField
    val kind: Int
    @JvmField
    var api: AccountApi? = null

    constructor() {
        this.kind = 2
    }

    constructor(kind: Int, data: Bundle) {
        this.kind = kind
        // api is taken from the shared service holder's profile repository, and both request
        // methods cast it to the type their branch needs.
        this.api = (RepositoryHolder.getApiService() as DefaultApiService).getProfileRepository()
    }

    override fun requestWithPrefix(data: Bundle): AsyncResult {
        when (this.kind) {
            0 -> return (this.api as UserDataRepository).fetchSettings().flatMap(CallbackAdapter(17, DispatchFunction1(16)))
            1 -> return (this.api as UserDataRepository).fetchSettings().flatMap(FunctionAdapter(25, FlatMapFunction(27)))
            else -> {
                // A missing flag reads as false, so the OTP request is the default path.
                val lowSecurity = data.getBoolean("tel_num_change_low_security", false)
                // Bundle.get returns null for a missing key, and Kotlin's nullable toString turns
                // that into the text "null", not an exception.
                var newPhone = data.get("new_phone").toString()
                if (lowSecurity) {
                    return (this.api as UserDataRepository).fetchSettings().flatMap(CallbackDispatcher(16, FlatMapFunction(26)))
                }
                // The prefix is joined as text, so "555123456" is sent as "995555123456".
                return (this.api as AccountApi).requestPhoneOtp("995" + newPhone).flatMap(CallbackDispatcher(17, FlatMapFunction(27)))
            }
        }
    }

    override fun loadRemoteData(data: Bundle): AsyncResult {
        when (this.kind) {
            0 -> {
                // getInt gives 0 when the key is missing, so a missing duration is looked up as id
                // 0.
                val durationId = data.getInt("blockDuration")
                val code = data.get("otpCode").toString()
                val period = ReminderPeriod.getPeriodsById()[durationId]

                // An unknown id fails the stream with an error item instead of throwing to the
                // caller.
                if (period == null) {
                    return Observable.error<Any>(InvalidParameterException("Invalid Duration $durationId"))
                }

                val repository = this.api as UserDataRepository
                return repository.execute(SuspendSelfRequest(repository.session(), period, "User Want Rest", code)).flatMap(CallbackAdapter(18, DispatchFunction1(17)))
            }
            1 -> {
                var transactionId = data.getString("pending_transaction_id")
                val smsCode = data.getString("otpCode")
                // A missing id is replaced by a placeholder so the request is still built and the
                // server decides the outcome.
                if (transactionId == null) transactionId = "empty_transaction_id"
                val repository = this.api as UserDataRepository
                return repository.execute(CancelTransactionRequest(transactionId, smsCode, repository.session())).flatMap(FunctionAdapter(26, FlatMapFunction(28)))
            }
            else -> {
                val password = data.get("password").toString()
                val otpCode = data.get("otpCode").toString()
                // The same "995" prefix as in requestWithPrefix is applied, so both steps refer to
                // the same number.
                var newPhone = data.get("new_phone").toString()
                val newTelCode = data.get("new_tel_code").toString()
                // The second parameter keeps its default value.
                return (this.api as AccountApi).updateCredentials(password, newPhone = "995" + newPhone, newTelCode = newTelCode, otpCode = otpCode).flatMap(CallbackDispatcher(18, FlatMapFunction(28)))
            }
        }
    }

}
