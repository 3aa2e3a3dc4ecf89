/*
 * Turns self-suspend request results and errors into view-model updates. Most cases cast the value
 * to the expected type and act only on specific status codes or an exact UnknownHostException;
 * anything else leaves state as it was. A value of the wrong type throws ClassCastException.
 */
package app.privavik

import flow.AccountFlowType
import android.os.Bundle
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik.PrivaVikViewModel
import api.model.game.ErrorType
import app.account.response.EmptyAckResponse
import app.account.response.EmptyCodeResponse
import app.account.response.EmptySubmitResponse
import snackbar.SnackbarType
import app.model.ContactUsData
import java.net.UnknownHostException

/** Applies self-suspend request results and errors to the view model; [stateType] selects the case. */
class PrivaVikStateHandler(
    private val viewModel: PrivaVikViewModel,
    private val stateType: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (stateType) {
            0 -> {
                val pair = value as ContactUsData
                // Requires at least two entries in phoneList, or indexing throws.
                val activePeriod = pair.data.phoneList[0]
                val startTime = pair.data.phoneList[1]
            }
            1 -> {
                val throwable = value as Throwable
                // Compares exact classes, so a subclass of UnknownHostException is ignored too.
                if (throwable::class.java == UnknownHostException::class.java) {
                    viewModel.navigationEvent.setValue(SnackbarType.SNACKBAR_ERROR)
                }
            }
            2 -> {
                val cmdObj = value as EmptyCodeResponse
                if (cmdObj.statusCode == 118) {
                    viewModel.suspendState = AccountFlowType.PrivaVik
                    // suspendState is assigned first because the bundle serializes it; this bundle
                    // is what PrivaVikEventHandler type 0 passes to navigation.
                    viewModel.suspendSuccess.setValue(Bundle().apply {
                        putInt("blockDuration", viewModel.selectedBlockDay)
                        putSerializable("enum", viewModel.suspendState)
                    })
                }
            }
            3 -> {
                val cmdObj = value as EmptyAckResponse
                // 120 clears isSuspended, 134 sets it; any other code keeps the previous value.
                if (cmdObj.statusCode == 120) {
                    viewModel.isSuspended = false
                } else if (cmdObj.statusCode == 134) {
                    viewModel.isSuspended = true
                }
            }
            4 -> {
                val throwable = value as Throwable
                if (throwable::class.java == UnknownHostException::class.java) {
                    // NO_INTERNET is the state PrivaVikEventHandler type 2 uses to hide the form.
                    viewModel.isLoading.setValue(ErrorType.NO_INTERNET)
                }
            }
            else -> {
                val cmdObj = value as EmptySubmitResponse
                // Status 10 raises suspendError, which PrivaVikEventHandler type 1 turns into the
                // success dialog.
                if (cmdObj.statusCode == 10) {
                    viewModel.suspendError.setValue(true)
                }
            }
        }
    }
}
