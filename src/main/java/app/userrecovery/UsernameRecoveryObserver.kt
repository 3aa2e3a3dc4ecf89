/*
 * Reacts to values from the username recovery view model, with kind deciding how the value is cast
 * and what is shown. Depending on kind it shows an alert dialog tagged by outcome, shows or
 * dismisses the fragment's loader, vibrates and shows an error snackbar, marks both input fields
 * as errored, or hides the error panel and clears errors. Each kind casts its argument without a
 * check, so it must be paired with a source that emits that type.
 */
package app.userrecovery

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.belbetor.features.authorization.userRecovery.usernameRecovery.UsernameRecoveryFragment
import app.databinding.UsernameRecoveryBinding
import app.alertdialog.AlertDialogFactory
import app.base.locale.SingleUseValue
import app.dialog3.BlockingDialogFragment
import snackbar.ErrorSnackbar as ViewSnackbar
import snackbar.SnackbarType

internal class UsernameRecoveryObserver(
	val fragment: UsernameRecoveryFragment,
	val kind: Int
) : (Any?) -> Unit {
	override fun invoke(it: Any?) {
		var throwable = it
		val fragment = fragment
		when (kind) {
			0 -> {
				// Kind 0 ignores its value and shows the sent dialog.
				val dialog = AlertDialogFactory.create(-111, 254, null, null)
				dialog.show(fragment.parentFragmentManager, "USERNAME_RECOVERY_USER_NAME_SENT")
			}
			1 -> {
				val visible = throwable as Boolean
				if (visible) {
					fragment.loader.show(fragment.childFragmentManager, "USERNAME_RESET_FRAGMENT_LOADING")
				} else {
					fragment.loader.dismiss()
				}
			}
			2 -> {
				val error = throwable as SingleUseValue<*>
				// Returns early unless take() yields exactly true.
				if (error.take() != true) return
				val context = fragment.requireContext()
				// Any exception from vibrating, including a null service failing the cast, is
				// printed and does not stop the snackbar.
				try {
					val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
					// A 200 ms pulse at amplitude −1, the platform default amplitude.
					vibrator.vibrate(VibrationEffect.createOneShot(200L, -1))
				} catch (e: Exception) {
					e.printStackTrace()
				}
				val message = fragment.requireView()
				val duration = SnackbarType.SNACKBAR_ERROR
				val snackbar = ViewSnackbar(message)
				snackbar.show()
			}
			3 -> {
				// Codes −112 and −113 get their own dialog tags; any other code, with null turned
				// into 0, uses a generic tag.
				val errorCode = throwable as Int?
				when (errorCode) {
					-112 -> {
						val dialog = AlertDialogFactory.create(-112, 254, null, null)
						dialog.show(fragment.parentFragmentManager, "USER_NAME_SENT_LIMIT_REACHED")
					}
					-113 -> {
						val dialog = AlertDialogFactory.create(-113, 254, null, null)
						dialog.show(fragment.parentFragmentManager, "USER_NAME_NOT_FOUND")
					}
					else -> {
						val dialog = AlertDialogFactory.create(errorCode ?: 0, 254, null, null)
						dialog.show(fragment.parentFragmentManager, "USER_NAME_RECOVERY_DIALOG_ALERT_ALERT")
					}
				}
			}
			4 -> {
				val error = throwable as Boolean
				// Only true turns errors on; false changes nothing, because hiding the panel is
				// done by kinds 5 and above.
				if (error == true) {
					val binding: UsernameRecoveryBinding = fragment.binding
					val stringId = 2132018680
					binding.errorView.messageText.setText(stringId)
					val visibility = 0
					binding.errorView.layout.setVisibility(visibility)
					// A single space gives a non-empty error, which puts the layout in its error
					// state with no visible text.
					binding.usernameLayout.setError(" ")
					val isErrorEnabled = true
					binding.usernameLayout.setErrorEnabled(isErrorEnabled)
					binding.emailLayout.setError(" ")
					binding.emailLayout.setErrorEnabled(isErrorEnabled)
				}
			}
			5 -> {
				val errorText = throwable as String?
				val binding = fragment.binding
				// Visibility 0 is View.VISIBLE and 8 is View.GONE, so the panel is hidden and
				// errors cleared only while it is showing; the string itself is not used.
				val expectedVisibility = 0
				val visibility = binding.errorView.layout.getVisibility() == expectedVisibility
				if (visibility == true) {
					binding.errorView.layout.setVisibility(8)
					fragment.clearErrors()
				}
			}
			else -> {
				// Every kind above 5 behaves exactly like kind 5.
				val errorText = throwable as String?
				val binding = fragment.binding
				val expectedVisibility = 0
				val visibility = binding.errorView.layout.getVisibility() == expectedVisibility
				if (visibility == true) {
					binding.errorView.layout.setVisibility(8)
					fragment.clearErrors()
				}
			}
		}
	}
}
