package auth

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.biometric.BiometricAuthCallback
import com.belbetor.R

/** The fingerprint prompt of one activity, with the callbacks it was made with. */
class BiometricAuthenticator(private val prompt: BiometricPrompt) {
    fun startBiometricAuthentication(promptInfo: BiometricPrompt.PromptInfo) {
        prompt.authenticate(promptInfo)
    }
}

/**
 * A fingerprint prompt on this activity: a success hands on the result, an error (cancel, lockout,
 * no hardware) its code and message. A failed single attempt leaves the prompt open.
 */
fun AppCompatActivity.createAuthenticator(
    onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
    onError: (Int, CharSequence) -> Unit,
): BiometricAuthenticator = BiometricAuthenticator(
    BiometricPrompt(this, ContextCompat.getMainExecutor(this), BiometricAuthCallback(onError, onSuccess))
)

/** The login prompt's texts: title, subtitle and the cancel button. */
fun Context.buildPromptInfo(): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
    .setTitle(getString(R.string.biometric_error_title))
    .setSubtitle(getString(R.string.biometric_prompt_subtitle))
    .setNegativeButtonText(getString(R.string.fast_redirect_alert_cancel))
    .build()
