package app.biometric

import androidx.biometric.BiometricPrompt

/**
 * This adapts the two overrides to lambdas: onAuthenticationError forwards errors and onAuthenticationSucceeded forwards successful results.
 */
class BiometricAuthCallback(
    @JvmField val onErrorCallback: (Int, CharSequence) -> Unit,
    @JvmField val onSuccessCallback: (BiometricPrompt.AuthenticationResult) -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onErrorCallback(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSuccessCallback(result)
    }
}
