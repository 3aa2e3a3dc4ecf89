package app.phonechange

import app.account.AccountApi
import app.promos.CallbackDispatcher
import com.belbetor.api.retrofit.UserDataRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/** The signed-in user's id, as the suspension and cancellation requests take it. */
fun UserDataRepository.session(): String = userId

/** WS:updateContactInfo under the parameter names that the phone change uses. */
fun AccountApi.updateCredentials(password: String, mail: String = "", newPhone: String = "", newTelCode: String = "", otpCode: String = ""): Observable<*> =
    updateCredentials(password, mail, newPhone, newTelCode, otpCode)

/** The answer handed on through [mapper]'s flat-map step. */
@Suppress("UNCHECKED_CAST")
internal fun Observable<*>.flatMap(mapper: CallbackDispatcher): Observable<Any> =
    (this as Observable<Any>).flatMap { mapper.apply(it) as ObservableSource<Any> }
