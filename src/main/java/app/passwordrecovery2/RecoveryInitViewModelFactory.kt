/*
 * Builds a PasswordRecoveryInitViewModel from the stored user name and fromAuth flag when asked
 * for that class or a supertype such as ViewModel; any other class throws
 * IllegalArgumentException.
 */
package app.passwordrecovery2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitViewModel

class RecoveryInitViewModelFactory(
    val userName: String,
    val fromAuth: Boolean,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PasswordRecoveryInitViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PasswordRecoveryInitViewModel(userName, fromAuth) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
