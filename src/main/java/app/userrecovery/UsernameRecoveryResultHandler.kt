/*
 * Turns the outcome of verifyPersonalId into view model state: kind 0 takes the HTTP response and
 * any other kind a thrown error, and every path hides loading.
 */
package app.userrecovery

import com.belbetor.features.authorization.userRecovery.usernameRecovery.UsernameRecoveryViewModel
import com.google.gson.Gson
import http.ApiResponse
import java.net.UnknownHostException
import apierror.ErrorResponseWrapper as ErrorResponse
import util.HashCombiner
import app.base.locale.SingleUseValue
import androidx.lifecycle.MutableLiveData

internal class UsernameRecoveryResultHandler(
	val viewModel: UsernameRecoveryViewModel,
	val kind: Int
) : (Any?) -> Unit {
	override fun invoke(it: Any?) {
		var throwable = it
		val viewModel = viewModel
		when (kind) {
			0 -> {
				val result = throwable as ApiResponse
				val response = result.raw()
				val code = 204
				val statusCode = response.code
				// Status 204 sets usernameError to true; any other status is treated as an error
				// response.
				if (statusCode == code) {
					viewModel.hideLoading()
					viewModel.usernameError.setValue(true)
				} else {
					val errorBody = result.errorBody()
					if (errorBody != null) {
						viewModel.hideLoading()
						// A body is parsed as JSON into ErrorResponse; when it holds no error
						// code, handleErrorCode receives null.
						val errorDetails = Gson().fromJson(errorBody.string(), ErrorResponse::class.java) as ErrorResponse?
						val error = errorDetails?.error
						val predicate = error?.code
						if (predicate != null) {
							viewModel.hideLoading()
							viewModel.handleErrorCode(predicate)
						} else {
							viewModel.handleErrorCode(null)
							viewModel.hideLoading()
						}
					} else {
						viewModel.hideLoading()
						viewModel.handleErrorCode(null)
					}
				}
			}
			else -> {
				val error = throwable as Throwable
				viewModel.hideLoading()
				// Only an UnknownHostException of exactly that class, not a subclass, sends a
				// single-use navigation event; any other error goes to handleErrorCode(null).
				if (error.javaClass === UnknownHostException::class.java) {
					(viewModel.navigationEvent as MutableLiveData<Any?>).setValue(SingleUseValue(true))
				} else {
					viewModel.handleErrorCode(null)
				}
			}
		}
	}
}
