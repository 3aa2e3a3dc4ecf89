package app.biometric

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import auth.buildPromptInfo
import auth.createAuthenticator
import androidx.biometric.BiometricManager
import Y.z_2

class BiometricHelper(
    @JvmField val requireContext: Context,
    @JvmField val listener: BiometricCredentialsListener
) {

    @JvmField val biometricManager = BiometricManager.from(requireContext)
    @JvmField val dialogFactory = z_2(requireContext, 7)

    // Returns the status only when it is one of the known status codes
    fun canAuthenticate() =
        with(biometricManager.canAuthenticate()) {
            // Any status outside this list yields null.
            if (listOf(
                    -1,
                    -2,
                    0,
                    1,
                    11,
                    15,
                    12
                ).contains(this)
            ) {
                biometricManager.canAuthenticate()
            } else {
                null
            }
        }

    fun showBiometricPrompt() {
        // A fresh manager is built from the application context for this check.
        val biometricManager = BiometricManager.from(requireContext.applicationContext)
        // The prompt starts only for status 0; every other status does nothing.
        when (biometricManager.canAuthenticate()) {
            // 0: biometric authentication is available
            0 -> {
                (requireContext as AppCompatActivity).createAuthenticator(
                    ::encryptAndStoreUserCredentials,
                    ::handleBiometricPromptError
                ).startBiometricAuthentication(requireContext.buildPromptInfo())
            }
        }
    }
}
