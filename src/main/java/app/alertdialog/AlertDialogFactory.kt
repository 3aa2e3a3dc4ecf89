package app.alertdialog

import android.os.Bundle
import app.account.checks.DepositChecks
import com.belbetor.commonUi.R

/**
 * Builds the app's alert dialogs. An alert is an AlertDialogFragment whose AlertDialogBundleData
 * goes in under "ALERT_DIALOG_BUNDLE_DATA".
 *
 * Codes below zero are the app's own alerts; any other code is a status that a server or a check
 * returned, and it becomes the alert type (types 1, 2, 5, 9, 16 and 20 fetch the restrictions).
 */
object AlertDialogFactory {
    const val BIOMETRIC_KEY_FAILED = -107
    const val ACCOUNT_DEACTIVATION = -110
    const val USERNAME_SENT = -111
    const val USERNAME_SENT_LIMIT = -112
    const val USERNAME_NOT_FOUND = -113
    const val EMAIL_UPDATED = -114
    const val SLOT_DOWNTIME = -115
    const val UNKNOWN_SOURCES = -122
    /** A login's status for a username and password that don't match. */
    const val WRONG_CREDENTIALS = 11

    /** Alert types that AlertDialogFragment and its button listener act on. */
    private const val TYPE_SECURITY_SETTINGS = 11
    private const val TYPE_FIRST_ACTION = 12
    private const val TYPE_SLOT_DOWNTIME = 13
    private const val TYPE_SECOND_ACTION = 29

    /**
     * The alert for [code]. [slotName] and [slotDownTimeEndDate] fill the slot-downtime alert;
     * [from] names the caller's defaults and does not change the alert.
     */
    @JvmStatic
    @JvmOverloads
    fun create(code: Int, from: Int = 254, slotName: String? = null, slotDownTimeEndDate: String? = null): AlertDialogFragment {
        val data = when (code) {
            BIOMETRIC_KEY_FAILED -> data(code, R.string.biometric_error_title, R.string.biometric_key_error)
            ACCOUNT_DEACTIVATION -> data(code, R.string.account_deactivation_title, R.string.account_deactivation_description, contact = true)
            USERNAME_SENT -> data(code, R.string.username_sent_title, R.string.username_sent_description)
            USERNAME_SENT_LIMIT -> data(code, R.string.loyalty_error_title, R.string.username_sent_limit_description)
            USERNAME_NOT_FOUND -> data(code, R.string.loyalty_error_title, R.string.username_not_found_description)
            EMAIL_UPDATED -> data(code, R.string.email_updated_title, R.string.email_updated_description)
            SLOT_DOWNTIME -> data(TYPE_SLOT_DOWNTIME, R.string.slot_maintenance_title, R.string.slot_maintenance,
                slotName = slotName, slotDownTimeEndDate = slotDownTimeEndDate)
            UNKNOWN_SOURCES -> data(TYPE_SECOND_ACTION, R.string.unknown_sources_title, R.string.unknown_sources_description,
                secondButtonTitle = R.string.unknown_sources_settings)
            // Type 0: its button only closes (type 11 opens the security settings).
            WRONG_CREDENTIALS -> data(0, R.string.loyalty_error_title, R.string.wrong_credentials)
            in DepositChecks.codes -> data(code, R.string.access_limit_title, R.string.access_limit_description)
            else -> data(code, R.string.loyalty_error_title, R.string.general_error)
        }
        return newFragment(data)
    }

    /** Same as [create]. */
    @JvmStatic
    @JvmOverloads
    fun newInstance(code: Int, from: Int = 254, slotName: String? = null, slotDownTimeEndDate: String? = null): AlertDialogFragment =
        create(code, from, slotName, slotDownTimeEndDate)

    /** The logout notice; when [onFirstAction] is given, its first button runs it (biometric login again). */
    @JvmStatic
    fun create(onFirstAction: (() -> Unit)?): AlertDialogFragment {
        val fragment = newFragment(
            data(TYPE_FIRST_ACTION, R.string.logout_alert_title, R.string.logout_alert_description,
                firstButtonTitle = if (onFirstAction != null) R.string.logout_alert_login_again else null)
        )
        fragment.onFirstAction = onFirstAction
        return fragment
    }

    /** No biometrics are enrolled: the first button opens the security settings. */
    @JvmStatic
    fun enrollAlert(): AlertDialogFragment = newFragment(
        data(TYPE_SECURITY_SETTINGS, R.string.biometric_enroll_title, R.string.biometric_enroll_description,
            firstButtonTitle = R.string.biometric_enroll_settings, secondButtonTitle = R.string.fast_redirect_alert_cancel)
    )

    /** An alert with the given texts and icon and a single button. */
    @JvmStatic
    fun showGenericAlert(titleId: Int, descriptionId: Int, drawable: Int?): AlertDialogFragment =
        newFragment(data(0, titleId, descriptionId, icon = drawable))

    /** An alert made from its parts, as AlertDialogBundleData holds them. */
    @JvmStatic
    fun createDialog(
        animation: Boolean?,
        alertType: Int,
        title: Int,
        description: Int,
        firstButtonTitle: Int?,
        secondActionButton: Boolean,
        secondButtonTitle: Int?
    ): AlertDialogFragment = newFragment(
        AlertDialogBundleData(animation, null, alertType, title, description, false, firstButtonTitle,
            secondActionButton, secondButtonTitle, null, null, null, null)
    )

    private fun data(
        alertType: Int,
        title: Int,
        description: Int,
        icon: Int? = null,
        contact: Boolean = false,
        firstButtonTitle: Int? = null,
        secondButtonTitle: Int? = null,
        slotName: String? = null,
        slotDownTimeEndDate: String? = null
    ) = AlertDialogBundleData(
        false, icon, alertType, title, description, contact, firstButtonTitle,
        secondButtonTitle != null, secondButtonTitle, null, slotName, slotDownTimeEndDate, null
    )

    private fun newFragment(data: AlertDialogBundleData): AlertDialogFragment {
        val fragment = AlertDialogFragment()
        fragment.arguments = Bundle().apply { putParcelable("ALERT_DIALOG_BUNDLE_DATA", data) }
        return fragment
    }
}
