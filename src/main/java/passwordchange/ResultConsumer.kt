package passwordchange

import android.os.Bundle
import app.api.errors.HttpStatusException
import app.observers.ConsumerPair
import app.sync.OtpRequestHandler
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeViewModel
import consumer.FunctionConsumer
import flow.AccountFlowType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import schedulers.MainScheduler

/**
 * The answers to the password change's submit ([kind] 1: the password is changed; 2: a failure).
 * A change that needs a code (status 122) asks WS:getActionOTP, then opens the code screen with
 * both passwords; another failure's status goes to the screen's error states.
 */
class ResultConsumer(val viewModel: PasswordChangeViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> viewModel.load.setValue(true)
            else -> {
                val status = (p1 as? HttpStatusException)?.statusCode ?: -100
                if (status == 122) requestCode() else viewModel.setAnimationState(status)
            }
        }
        return Unit
    }

    private fun requestCode() {
        val bundle = Bundle().apply {
            putSerializable("enum", AccountFlowType.PasswordChange)
            putString("currentPassword", viewModel.currentPasswordError.value)
            putString("newPassword", viewModel.newPasswordError.value)
            putString("userTel", viewModel.userTel)
        }
        val step = OtpRequestHandler(3).also { it.repository = viewModel.userProfileRepository }
        val observer = ConsumerPair(
            FunctionConsumer(22) { viewModel.navigationBundle.setValue(bundle) },
            FunctionConsumer(23, ResultConsumer(viewModel, 2))
        )
        step.requestWithPrefix(bundle).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(MainScheduler.scheduler).subscribe(observer)
        viewModel.addDisposable(observer)
    }
}
