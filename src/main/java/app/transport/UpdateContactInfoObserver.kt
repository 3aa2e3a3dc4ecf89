/*
 * Reacts on the contact-update fragment to values handed to it, with each instance fixed to one
 * kind that selects the reaction. Kinds cover the email-updated dialog, navigation to
 * verification, the loading dialog, error codes, hiding the error rows, the error snackbar,
 * restriction alerts and, for any other kind, starting a SalesIQ chat. Several branches write null
 * back into a view-model value after consuming it, and those branches return early on null. A
 * value that is handled once therefore does not trigger again when the null arrives.
 */
package app.transport

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.navigation.fragment.findNavController
import app.alertdialog.AlertDialogFactory
import app.auth.SalesIQResultListener
import app.base.locale.SingleUseValue
import snackbar.ErrorSnackbar
import app.snackbar.SnackbarType
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo.UpdateContactInfoFragment
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.salesiqembed.ZohoSalesIQ

/**
 * Implements a function type so that one class can serve several streams. data is cast to the type
 * its kind expects, so a value of another type throws ClassCastException.
 */
class UpdateContactInfoObserver(val fragment: UpdateContactInfoFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // Shows the dialog only for true when the screen was opened with contactType 0.
                // The cast needs a non-null Boolean.
                if (data as Boolean && fragment.navArgs.contactType == 0) {
                    AlertDialogFactory.create(-114)
                        .show(fragment.parentFragmentManager, "UPDATE_CONTACT_INFO_EMAIL_UPDATED")
                }
            }
            1 -> {
                val bundle = data as Bundle? ?: return
                // Clears the result before navigating. When this observer then receives the null,
                // it stops at the return above, so the navigation runs once per result.
                fragment.updateContactInfoViewModel.updateResult.value = null
                fragment.findNavController().navigate(R.id.action_updateContactInfoToVerificationFragment, bundle)
            }
            2 -> {
                data as Boolean
                // true shows the loading dialog as a child of the fragment and false dismisses it.
                if (data) {
                    fragment.loading.show(fragment.childFragmentManager, "UPDATE_CONTACT_INFO_LOADING")
                } else {
                    fragment.loading.dismiss()
                }
            }
            3 -> {
                // Codes 102, 104 and 200 show inline errors, and 200 picks its message by
                // contactType. Code 125 fills and reveals the phone error row. Any other code, for
                // example 500, opens the dialog that AlertDialogFactory builds for that code.
                when (val code = data as Int) {
                    102 -> {
                        fragment.showError(2132018216)
                    }
                    104 -> {
                        fragment.showError(2132018229)
                    }
                    125 -> {
                        fragment.binding.phoneError.errorText.setText(2132017585)
                        fragment.binding.phoneError.root.visibility = View.VISIBLE
                    }
                    200 -> {
                        if (fragment.navArgs.contactType == 0) fragment.showError(2132018629)
                        else fragment.showError(2132018630)
                    }
                    else -> {
                        AlertDialogFactory.create(code).show(fragment.parentFragmentManager, "UPDATE_CONTACT_INFO_ALERT")
                    }
                }
            }
            4 -> {
                // Any change to the entered value hides both error rows. The cast only requires a
                // String or null.
                data as String?
                fragment.binding.phoneError.root.visibility = View.GONE
                fragment.binding.emailError.root.visibility = View.GONE
            }
            5 -> {
                // Behaves the same as kind 4 for its own stream.
                data as String?
                fragment.binding.phoneError.root.visibility = View.GONE
                fragment.binding.emailError.root.visibility = View.GONE
            }
            6 -> {
                val type = data as Enum<*>? ?: return
                // Only the error type vibrates for 200 ms and shows the snackbar. Other types are
                // just cleared.
                if (type == SnackbarType.SNACKBAR_ERROR) {
                    val ctx = fragment.requireContext()
                    // A vibration failure is caught and printed, so the snackbar is still shown.
                    try {
                        val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                    }
                    ErrorSnackbar(fragment.requireView()).show()
                }
                // Resets the value so the same snackbar is not shown twice. The resulting null
                // stops at the return above.
                fragment.updateContactInfoViewModel.snackbarData.value = null
            }
            7 -> {
                // A null code returns early. Any other code is shown as a restriction alert.
                val code = data as Int? ?: return
                AlertDialogFactory.create(code)
                    .show(fragment.parentFragmentManager, "UPDATE_CONTACT_INFO_USER_RESTRICTION_ALERT")
            }
            else -> {
                // Every kind above 7 expects a SingleUseValue. The chat starts with the
                // phone-number-change-fail trigger only when take() returns true, and a false or
                // null result does nothing.
                data as SingleUseValue<Boolean>
                if (data.take() == true) {
                    ZohoSalesIQ.Chat.startWithTrigger(
                        "phone-number-change-fail",
                        null as String?,
                        null as SalesIQConversationAttributes?,
                        SalesIQResultListener(2)
                    )
                }
            }
        }
    }
}
