package app.biometric

import androidx.biometric.BiometricPrompt
import com.bumptech.glide.e_2

/**
 * This adapts the two overrides to lambdas: F forwards errors and G forwards successful results.
 */
class BiometricAuthCallback(
    @JvmField val onErrorCallback: (Int, CharSequence) -> Unit,
    @JvmField val onSuccessCallback: (BiometricPrompt.AuthenticationResult) -> Unit
) : e_2() {
    override fun F(errorCode: Int, errString: CharSequence) {
        onErrorCallback(errorCode, errString)
    }

    override fun G(result: BiometricPrompt.AuthenticationResult) {
        onSuccessCallback(result)
    }
}
