package app.biometric

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import auth.buildPromptInfo
import auth.createAuthenticator
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import app.alertdialog.AlertDialogFactory
import app.callbacks2.BiometricListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BiometricHelper(
    @JvmField val requireContext: Context,
    @JvmField val listener: BiometricCredentialsListener
) {

    /** The login screen's: the kept credentials that a success unlocks go to [credentialsListener] (WS:login). */
    constructor(requireContext: Context, credentialsListener: BiometricListener, listener: BiometricCredentialsListener) : this(
        requireContext,
        object : BiometricCredentialsListener by listener {
            override fun onCredentialsReceived(userName: String, password: String) =
                credentialsListener.onCredentialsReceived(userName, password)
        }
    )

    @JvmField val biometricManager = BiometricManager.from(requireContext)
    @JvmField val dialogFactory = AlertDialogFactory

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

    /** Whether the prompt is the login screen's (true) rather than the settings switch's. */
    @JvmField var isForPinScreen = false

    fun initPreferencesForPinScreen(forPinScreen: Boolean) {
        isForPinScreen = forPinScreen
    }

    /** The login screen's fingerprint button: the same prompt as the settings switch. */
    fun authenticate() = showBiometricPrompt()

    /**
     * A fingerprint was accepted. On the login screen the kept credentials are read and handed to
     * it (`CredentialsSplitCoroutine`); elsewhere the screen hears it. The prompt runs without a
     * crypto object, so it hands on no credential id or public key.
     */
    fun encryptAndStoreUserCredentials(result: BiometricPrompt.AuthenticationResult) {
        if (isForPinScreen) {
            (requireContext as AppCompatActivity).lifecycleScope.launch { CredentialsSplitCoroutine(this@BiometricHelper) }
        } else {
            listener.onBiometricSuccess(null, null)
        }
    }

    /** A lockout after too many attempts tells the screen; a cancel or any other error just closes the prompt. */
    fun handleBiometricPromptError(code: Int, message: CharSequence) {
        if (code == BiometricPrompt.ERROR_LOCKOUT || code == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            listener.showEnrollLimitDialog()
        }
    }
}
