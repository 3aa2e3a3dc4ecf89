package app.passwordrecovery

import androidx.lifecycle.MutableLiveData
import app.base.locale.SingleUseValue
import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryViewModel

/** The loading event of [PasswordRecoveryCallbacks]: the view model's codeSent, which the screen's observer 0 shows or dismisses the blocking dialog by. */
val PasswordRecoveryViewModel.loading: MutableLiveData<SingleUseValue<Boolean>>
    get() = codeSent

/** The success event of [PasswordRecoveryCallbacks]: resendEnabled, which the screen's observer 1 takes as the reset being done. */
val PasswordRecoveryViewModel.success: MutableLiveData<SingleUseValue<Boolean>>
    get() = resendEnabled
