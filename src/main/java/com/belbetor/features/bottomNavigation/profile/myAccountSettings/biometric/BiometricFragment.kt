/*
 * Lets the user turn biometric sign-in on or off and keeps the choice in shared preferences under
 * biometric_switch_state. The switch starts from the stored flag but is forced off when no
 * biometric is enrolled. A click that turns it on checks the device through BiometricHelper, while
 * a click that turns it off stores false at once. True is stored only inside the helper's
 * callback, so turning the switch on does not by itself save the choice.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.biometric

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.settings.locale.BaseLanguageFragment
import app.biometric.BiometricHelper
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import app.databinding.ImageSwitchBinding
import app.alertdialog.AlertDialogFactory

class BiometricFragment : BaseLanguageFragment() {

    val sharedViewModel: BottomNavigationSharedViewModel by activityViewModels()

    lateinit var binding: ImageSwitchBinding
    lateinit var sharedPref: SharedPreferences
    lateinit var biometricEnrollManager: BiometricHelper

    /**
     * Called after a click has checked the switch. When the device can authenticate, the prompt is
     * shown and the switch stays on; otherwise the switch goes back off and false is stored, with
     * an enroll alert added when nothing is enrolled.
     */
    fun updateBiometricSwitch() {
        when (biometricEnrollManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                biometricEnrollManager.showBiometricPrompt()
                (binding.switchPanel.toggle as SwitchCompat).isChecked = true
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                (binding.switchPanel.toggle as SwitchCompat).isChecked = false
                AlertDialogFactory.enrollAlert().show(childFragmentManager, "BIOMETRIC_ENROLL_ALERT")
                sharedPref.edit().putBoolean("biometric_switch_state", false).apply()
            }
            else -> {
                (binding.switchPanel.toggle as SwitchCompat).isChecked = false
                sharedPref.edit().putBoolean("biometric_switch_state", false).apply()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ImageSwitchBinding>(inflater, R.layout.fragment_biometric, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The app's store, where the login screen and the code screen read the switch
        sharedPref = userLocaleStorage.a
        // This callback is the only place that stores true, so the saved flag follows the helper's
        // outcome rather than the switch.
        biometricEnrollManager = BiometricHelper(requireContext()) { _, _ ->
            sharedPref.edit().putBoolean("biometric_switch_state", true).apply()
        }

        binding.apply {
            avatarImage.setOnClickListener { findNavController().navigateUp() }
            (switchPanel.toggle as SwitchCompat).apply {
                // The stored flag can be true while nothing is enrolled; the check below then
                // shows the switch off without changing the stored value.
                isChecked = sharedPref.getBoolean("biometric_switch_state", false)
                when (biometricEnrollManager.canAuthenticate()) {
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> isChecked = false
                    else -> {}
                }
                // A click toggles the switch before this listener runs, so isChecked already holds
                // the new state.
                setOnClickListener {
                    if (isChecked) {
                        updateBiometricSwitch()
                    } else {
                        isChecked = false
                        sharedPref.edit().putBoolean("biometric_switch_state", false).apply()
                    }
                }
            }
        }
        return binding.root
    }
}
