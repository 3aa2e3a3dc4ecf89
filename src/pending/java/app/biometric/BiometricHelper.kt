package app.biometric

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import auth.buildPromptInfo
import auth.createAuthenticator
import L1.b_2
import O.Z_2
import Y.z_2

class BiometricHelper(
    @JvmField val requireContext: Context,
    @JvmField val listener: BiometricCredentialsListener
) {

    @JvmField val biometricManager = Z_2(b_2(requireContext, 1))
    @JvmField val dialogFactory = z_2(requireContext, 7)

    // Returns the status only when it is one of the known status codes
    fun canAuthenticate() =
        with(biometricManager.j()) {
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
                biometricManager.j()
            } else {
                null
            }
        }

    fun showBiometricPrompt() {
        // A fresh manager is built from the application context for this check.
        val biometricManager = Z_2(b_2(requireContext.applicationContext, 1))
        // The prompt starts only for status 0; every other status does nothing.
        when (biometricManager.j()) {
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
