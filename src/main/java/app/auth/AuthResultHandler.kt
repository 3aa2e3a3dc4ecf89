/*
 * Routes the results and errors of the auth view model's network calls by an integer type code,
 * casting each value to the response or Throwable that code expects and updating the view model's
 * events, flags and navigation. Type 7 picks the next regulation step from a reverification
 * response. When no step needs navigation, it starts a terms check whose success goes to type 2
 * and whose failure goes to types 3 and then 1. Types 2 and 4 then show the terms update or the
 * optional OTP step, or finish login. The view model's verificationStep is written by type 7 and
 * read by types 2 and 4.
 */
package app.auth

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.functions.Consumer

import app.base.locale.SingleUseValue
import app.model2.ExtremePushResponse
import app.model2.ForcedUpdateCheckResponseModel
import app.model2.TermsUpToDateResponse
import app.model2.UserReverificationResponseModel
import app.regulations.RegulationType
import app.update3.UpdateApkVersionDataModel
import app.api.errors.HttpStatusException as SingularApiException
import app.api.errors.ResponseStatusException as SingularAuthException
import com.belbetor.features.authorization.login.AuthViewModel
import java.net.UnknownHostException

/**
 * Callback for the auth flow; [type] selects which result or error it handles.
 */
class AuthResultHandler(@JvmField val handler: AuthViewModel, @JvmField val type: Int) : Function1<Any?, Unit> {

    /**
     * The value must match the class the type code casts to, or the cast throws; every code
     * outside 0 to 7 treats the value as a Throwable.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val response = value as ForcedUpdateCheckResponseModel
                // The supported flag is both published as a one-shot event and kept on the view
                // model, and only an unsupported version emits the update event with the response
                // URL.
                handler.versionSupportedEvent.setValue(SingleUseValue(response.supported))
                handler.isVersionSupported = response.supported
                if (!response.supported) {
                    handler.updateApkEvent.setValue(SingleUseValue(UpdateApkVersionDataModel(response.url, null)))
                }
            }
            1 -> {
                val error = value as Throwable
                // Errors are matched by exact class, so a subclass of any of these exceptions
                // falls through to the final branch with -100.
                val errorClass = error.javaClass
                if (errorClass == SingularAuthException::class.java) {
                    handler.onToggleClicked((error as SingularAuthException).statusCode)
                } else if (errorClass == SingularApiException::class.java) {
                    handler.onToggleClicked((error as SingularApiException).statusCode)
                } else if (errorClass == UnknownHostException::class.java) {
                    handler.noInternetEvent.setValue(SingleUseValue(true))
                } else {
                    handler.onToggleClicked(-100)
                }
            }
            2 -> {
                val response = value as TermsUpToDateResponse
                handler.isLoadingState.setValue(false)
                val upToDate = response.upToDate
                handler.isTermsUpToDate = upToDate
                // A terms update takes priority over the optional OTP step, which in turn comes
                // before finishing login.
                if (!upToDate) {
                    handler.navigateToStep(RegulationType.TERMS_AND_CONDITION_UPDATE)
                } else if (handler.verificationStep == RegulationType.OTP_REVERIFICATION_OPTIONAL) {
                    handler.navigateToStep(RegulationType.OTP_REVERIFICATION_OPTIONAL)
                } else {
                    handler.handleLoginResult(null)
                }
            }
            3 -> {
                // In the terms-check error path, this only clears loading and type 1 reports the
                // error afterwards.
                handler.isLoadingState.setValue(false)
            }
            4 -> {
                // Type 4 takes no response and marks the terms as accepted before choosing the
                // same next step as type 2.
                handler.isTermsUpToDate = true
                handler.isLoadingState.setValue(false)
                if (handler.verificationStep == RegulationType.OTP_REVERIFICATION_OPTIONAL) {
                    handler.navigateToStep(RegulationType.OTP_REVERIFICATION_OPTIONAL)
                } else {
                    handler.handleLoginResult(null)
                }
            }
            5 -> {
                val error = value as Throwable
                handler.isLoadingState.setValue(false)
                // Only a missing host raises the no-internet event; other errors just stop the
                // loading state.
                if (error.javaClass == UnknownHostException::class.java) {
                    handler.noInternetEvent.setValue(SingleUseValue(true))
                }
            }
            6 -> {
                val response = value as ExtremePushResponse
                handler.pushEvent.setValue(response.data)
            }
            7 -> {
                val response = value as UserReverificationResponseModel
                handler.isLoadingState.setValue(false)
                val regulations = response.regulations
                // Statuses are uppercased before comparing, so any casing matches, and the OTP
                // entry is always a candidate, marked mandatory or optional.
                val otpType = if (regulations.otpReverification.status.uppercase() == "MANDATORY") {
                    RegulationType.OTP_REVERIFICATION_MANDATORY
                } else {
                    RegulationType.OTP_REVERIFICATION_OPTIONAL
                }
                val otp = Pair(otpType, regulations.otpReverification)
                // The two SDA entries become candidates only when mandatory; otherwise they are
                // null and listOfNotNull drops them.
                val sda = regulations.sdaReverification
                    .takeIf { it.status.uppercase() == "MANDATORY" }
                    ?.let { Pair(RegulationType.SDA_REVERIFICATION_MANDATORY, it) }
                val sdaExp = regulations.sdaExpReverification
                    .takeIf { it.status.uppercase() == "MANDATORY" }
                    ?.let { Pair(RegulationType.SDA_EXP_REVERIFICATION_MANDATORY, it) }
                val candidates = listOfNotNull(
                    otp,
                    sda,
                    sdaExp,
                    Pair(RegulationType.MOBILE_NUM_NEEDED, regulations.mobileNumNeeded),
                    Pair(RegulationType.MOBILE_NUM_VERIFICATION, regulations.mobileNumVerification),
                    Pair(RegulationType.GET_DOCUMENT_VERIFIED, regulations.documentVerification),
                    Pair(RegulationType.REGULATOR_RESTRICTED, regulations.regulatorRestricted),
                    Pair(RegulationType.AGE_RESTRICTED, regulations.ageRestricted)
                )
                // Only entries whose status is OPTIONAL or MANDATORY compete for the next step.
                val active = candidates.filter {
                    it.second.status.uppercase() == "OPTIONAL" || it.second.status.uppercase() == "MANDATORY"
                }
                // The active regulation with the lowest order comes first; without an order it goes last
                val regulation = if (active.isNotEmpty()) {
                    // For example, OTP optional with order 3 and mobile number verification
                    // mandatory with order 1 selects mobile verification; on a tie, minByOrNull
                    // keeps the earlier list entry.
                    active.minByOrNull { it.second.order ?: Int.MAX_VALUE }?.first
                } else {
                    // With no active regulation, only a NOT_VERIFIED account is sent to document
                    // verification.
                    when (response.verification.status.uppercase()) {
                        "VERIFIED" -> null
                        "NOT_VERIFIED" -> RegulationType.GET_DOCUMENT_VERIFIED
                        else -> null
                    }
                }
                // The optional OTP step is not navigated to here; it runs the terms check first,
                // and type 2 opens it only when the terms are up to date.
                if (regulation != null && regulation != RegulationType.OTP_REVERIFICATION_OPTIONAL) {
                    handler.navigateToStep(regulation)
                } else {
                    // The request runs on the IO scheduler and delivers on the main thread, where
                    // the live values are set.
                    val request = handler.loginApi.checkTermsUpToDate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    // Results go to type 2; errors go to type 3 and are then reported through type 1.
                    val observer = ConsumerSingleObserver<Any>(
                        Consumer { AuthResultHandler(handler, 2)(it) },
                        Consumer {
                            AuthResultHandler(handler, 3)(it)
                            AuthResultHandler(handler, 1)(it)
                        }
                    )
                    request.subscribe(observer)
                    // Registering the observer lets the view model dispose the pending terms
                    // check.
                    handler.addDisposable(observer)
                }
                // Types 2 and 4 read this value to decide whether to show the optional OTP step.
                handler.verificationStep = regulation
            }
            else -> {
                val error = value as Throwable
                // Behaves like type 1 but also clears the loading state.
                handler.isLoadingState.setValue(false)
                val errorClass = error.javaClass
                if (errorClass == SingularAuthException::class.java) {
                    handler.onToggleClicked((error as SingularAuthException).statusCode)
                } else if (errorClass == SingularApiException::class.java) {
                    handler.onToggleClicked((error as SingularApiException).statusCode)
                } else if (errorClass == UnknownHostException::class.java) {
                    handler.noInternetEvent.setValue(SingleUseValue(true))
                } else {
                    handler.onToggleClicked(-100)
                }
            }
        }
    }
}
