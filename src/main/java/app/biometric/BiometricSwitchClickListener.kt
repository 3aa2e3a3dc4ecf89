/*
 * Decides what a click on the biometric settings screen does. For the switch, two inputs choose
 * the outcome: the switch's new checked state and the "sms_login" preference. Either biometrics is
 * enabled through the fragment, or a generic alert is shown and the switch is forced off, or the
 * switch is simply forced off. Every forced-off path except the enroll failure also writes false
 * under the switch-state key.
 */
package app.biometric

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.edit
import app.alertdialog.AlertDialogFactory
import navigation.getFragmentScope
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.biometric.BiometricFragment
import java.security.InvalidAlgorithmParameterException

class BiometricSwitchClickListener(
    @JvmField val fragment: BiometricFragment,
    @JvmField val id: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Id 0 handles a tap on the biometric switch; any other id only goes up from the fragment
        // scope.
        when (id) {
            0 -> {
                // CompoundButton toggles itself before calling its click listener, so this is the
                // state the user just switched to.
                val isChecked = (fragment.binding.switchPanel.switchCompat as SwitchCompat).isChecked
                val dialogFactory = AlertDialogFactory
                // Enabling goes ahead only when SMS login is off. For example, checked=true with
                // sms_login=false lands here, while sms_login=true always takes the alert branch,
                // whatever the switch shows.
                if (isChecked && !fragment.sharedPref.getBoolean(
                        "sms_login",
                        false
                    )
                ) {
                    // When updateBiometricSwitch throws InvalidAlgorithmParameterException, the
                    // switch is reset to off and the enroll alert is shown. This path writes no
                    // switch-state preference.
                    try {
                        fragment.updateBiometricSwitch()
                    } catch (exception: InvalidAlgorithmParameterException) {
                        (fragment.binding.switchPanel.switchCompat as SwitchCompat).isChecked = false
                        dialogFactory.enrollAlert()
                            .show(fragment.childFragmentManager, BIOMETRIC_ENROLL_ALERT_TAG)
                    }
                } else if (fragment.sharedPref.getBoolean("sms_login", false)) {
                    // String resource ids for the alert's title and description
                    dialogFactory.showGenericAlert(
                        titleId = 2132017548,
                        descriptionId = 2132017547,
                        drawable = null
                    ).show(fragment.childFragmentManager, BIOMETRIC_GENERIC_ALERT_TAG)
                    (fragment.binding.switchPanel.switchCompat as SwitchCompat).isChecked = false
                    // Saving false keeps the stored state in line with the switch that was just
                    // forced off.
                    fragment.sharedPref.edit { putBoolean(BIOMETRIC_SWITCH_STATE, false) }
                } else {
                    (fragment.binding.switchPanel.switchCompat as SwitchCompat).isChecked = false
                    // Reached when the user unchecks the switch while SMS login is off.
                    fragment.sharedPref.edit { putBoolean(BIOMETRIC_SWITCH_STATE, false) }
                }
            }

            else -> {
                val viewModelScope = fragment.getFragmentScope()
                viewModelScope.navigateUp()
            }
        }

    }
}

/**
 * The tags name the dialogs in the child fragment manager. The switch-state key is the preference
 * that gets false whenever the switch is forced off.
 */
private const val BIOMETRIC_GENERIC_ALERT_TAG = "BIOMETRIC_GENERIC_ALERT"
private const val BIOMETRIC_SWITCH_STATE = "biometric_switch_state"
private const val BIOMETRIC_ENROLL_ALERT_TAG = "BIOMETRIC_ENROLL_ALERT"
