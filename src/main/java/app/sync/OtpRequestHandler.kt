/*
 * Issues account calls, with kind choosing which request is built and which mapper handles the
 * reply. The Bundle constructor sets kind 2 and loads repository from ApiServiceLocator. The Int
 * constructor leaves repository unset, so it must be assigned before any branch that reads it, or
 * Kotlin throws on first access. requestWithPrefix ignores its bundle and always starts from
 * fetchSettings, while loadRemoteData reads its request fields from the bundle.
 */
package app.sync

import reactive.AsyncResult
import android.os.Bundle
import app.account.AccountApi
import app.promos.CallbackDispatcher
import actions.BundleAction
import app.belbetor.callbacks.DispatchFunction1
import app.navigation.listeners.DelegatingConsumer
import responseMapping.ResponseMapper
import mapping.FlatMapFunction
import app.request.ChangeLanguageRequest
import api.request2.ChangePasswordRequest
import api.request2.DeletePaymentAccountRequest
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.UserDataRepository
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class OtpRequestHandler : BundleAction {
	val kind: Int
	lateinit var  repository : AccountApi

	constructor(kind: Int) {
		this.kind = kind
	}

	constructor(bundle: Bundle) {
		this.kind = 2; this.repository = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository()
	}

	override fun requestWithPrefix(source: Bundle) : AsyncResult = when (kind) {
		// Kind 0 reaches CallbackAdapter.apply with kind 0, which runs DispatchFunction1(1) and
		// turns its Single into an Observable.
		0 -> (repository as UserDataRepository).fetchSettings().flatMap(CallbackAdapter(0, DispatchFunction1(1)))
		1 -> (repository as UserDataRepository).fetchSettings().flatMap(CallbackDispatcher(12, FlatMapFunction(22)) as Function<Any, ObservableSource<Any>>)
		2 -> (repository as UserDataRepository).fetchSettings().flatMap(CallbackDispatcher(19, FlatMapFunction(29)) as Function<Any, ObservableSource<Any>>)
		else -> {
			(repository as UserDataRepository).fetchSettings().flatMapSingle(DelegatingConsumer(18, PasswordChangeResponseCheck(2)) as Function<Any, SingleSource<Any>>)
		}
	}

	override fun loadRemoteData(source: Bundle) : AsyncResult = when (kind) {
		// A missing or non-Int paymentAccountId makes the cast fail. A missing otpCode becomes the
		// text "null" through toString, as in the other branches.
		0 -> {val paymentAccountId = source.get("paymentAccountId") as Int;
		val otpCode = source.get("otpCode").toString(); val executive = repository as UserDataRepository; executive.execute(DeletePaymentAccountRequest(paymentAccountId, executive.userId, otpCode)).flatMap(CallbackAdapter(1, DispatchFunction1(2)))
		}
		// This branch fetches its own profile repository instead of reading the repository field,
		// so it works even when that field was never set.
		1 -> {val currentPassword = source.get("password").toString(); val newEmail = source.get("new_email").toString();
		val otp = source.get("otpCode").toString(); val user = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository(); user.updateCredentials(currentPassword, newEmail, otp = otp).flatMap(CallbackDispatcher(13, FlatMapFunction(23)) as Function<Any, ObservableSource<Any>>)
		}
		// Because of the default value, getString returns an empty code rather than null when the
		// key is absent, so the !! does not throw then.
		2 -> {val languageCode = source.getString("selected_communication_language", "")!! ; val otpCode = source.get("otpCode").toString(); val profile = repository as UserDataRepository; profile.execute(ChangeLanguageRequest(languageCode , profile.userId, otpCode)).flatMap(CallbackDispatcher(20, ResponseMapper(0)) as Function<Any, ObservableSource<Any>>)
		}
		else -> {val currentPassword = source.get("currentPassword").toString(); val newPassword = source.get("newPassword").toString(); val otpCode = source.get("otpCode").toString();
		// ChangePasswordRequest takes the user id first, then the new password before the current
		// one.
		val user = repository as UserDataRepository; user.execute(ChangePasswordRequest( user.userId, newPassword, currentPassword , otpCode)).flatMapSingle(DelegatingConsumer(19, PasswordChangeResponseCheck(3)) as Function<Any, SingleSource<Any>>)
		}
	}

}
