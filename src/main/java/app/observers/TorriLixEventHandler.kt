/*
 * Acts as a callback that pushes results into a TorriLixViewModel's LiveData, and the mode fixed
 * at construction decides whether each incoming value is read as a URL string or as a Throwable.
 * Failures go either to the error-type LiveData or to the API-error LiveData, and the URL LiveData
 * is then cleared.
 */
package app.observers

import api.model.game.ErrorType
import app.errors.ApiErrorState
import app.livedata.LiveDataHelper
import app.api.errors.HttpStatusException as SingularApiException
import com.belbetor.features.webViews.torriLixActivity.TorriLixViewModel
import java.net.UnknownHostException

// Mode 0 forwards a URL value; any other mode maps a failure to an error state.
class TorriLixEventHandler(val viewModel: TorriLixViewModel, val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> viewModel.urlLiveData.value = value as String?
            else -> {
                // In a non-zero mode, a value that is not a Throwable makes this cast throw
                // ClassCastException.
                val error = value as Throwable
                // Matches the exact class, not subclasses
                when (error.javaClass) {
                    UnknownHostException::class.java ->
                        LiveDataHelper.setValue(ErrorType.NO_INTERNET, viewModel.errorTypeLiveData)
                    SingularApiException::class.java ->
                        viewModel.apiErrorLiveData.value =
                            ApiErrorState((error as SingularApiException).statusCode)
                    else ->
                        LiveDataHelper.setValue(ErrorType.GENERIC, viewModel.errorTypeLiveData)
                }
                // This runs after every failure branch, so observers of the URL see null after any
                // error.
                viewModel.urlLiveData.value = null
            }
        }
    }
}
