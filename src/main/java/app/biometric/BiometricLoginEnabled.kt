package app.biometric

import com.belbetor.features.authorization.login.AuthViewModel

/** Whether the user turned biometric login on: the account security switch that the login screen's fingerprint button shows by. */
val AuthViewModel.biometricLoginEnabled: Boolean
    get() = toggleButtonStorage.a.getBoolean("biometric_switch_state", false)
