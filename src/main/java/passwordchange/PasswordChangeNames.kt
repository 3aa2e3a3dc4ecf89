package passwordchange

import app.databinding.PasswordChangeBinding
import app.databinding.SingleTextBinding
import app.holder.TaggedHolder
import app.messaging.PreferenceStorage
import app.usersession.UserSessionStorage
import android.content.SharedPreferences
import api.request2.ChangePasswordRequest
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeFragment
import io.reactivex.rxjava3.core.Observable

// The password change's handlers' names for the screen's parts, joined to the names that the
// fragment, its binding and the repository give them.

/** The new password field's error row. */
val PasswordChangeBinding.newPasswordInputField: SingleTextBinding get() = confirmInputField

/** The app's settings store (the biometric switch's state among them). */
fun PasswordChangeFragment.getPreferences(): PreferenceStorage = toggleButtonStorage

val PreferenceStorage.sharedPreferences: SharedPreferences get() = preferences

/** The encrypted credentials cache that a biometric login reads (TaggedHolder kind 7). */
val PasswordChangeFragment.retrieveEncryptedData: TaggedHolder get() = progressDialog

/** The signed-in user's name. */
val UserSessionStorage.value: String? get() = userName

/** WS:changePassword. */
fun UserDataRepository.changePassword(request: ChangePasswordRequest): Observable<*> = execute(request)

fun UserDataRepository.userId(): String = userId
