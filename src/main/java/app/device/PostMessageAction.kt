/*
 * Adapts the platform FingerprintManager callback to the androidx compat callback. Each event
 * re-reads the holder's flags and forwards only if they hold a compat callback at that moment. On
 * success, the crypto object is rewrapped as the compat type.
 */
package app.device

import android.hardware.fingerprint.FingerprintManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.bridge.ValueHolder

/**
 * Hands the platform's fingerprint results to the compat callback that [callback] holds; a
 * holder without one drops them.
 */
@Suppress("DEPRECATION")
class PostMessageAction(private val callback: ValueHolder) : FingerprintManager.AuthenticationCallback() {
    /**
     * Read again on every event, so a callback stored in the holder later still gets the events
     * that follow.
     */
    private val target: FingerprintManagerCompat.AuthenticationCallback?
        get() = callback.flags as? FingerprintManagerCompat.AuthenticationCallback

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        target?.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        target?.onAuthenticationHelp(helpCode, helpString)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
        val crypto = result?.cryptoObject
        // Checks cipher first, then signature, then mac. A missing result, or a crypto object with
        // none of these, passes a null crypto.
        val compatCrypto = when {
            crypto == null -> null
            crypto.cipher != null -> FingerprintManagerCompat.CryptoObject(crypto.cipher)
            crypto.signature != null -> FingerprintManagerCompat.CryptoObject(crypto.signature)
            crypto.mac != null -> FingerprintManagerCompat.CryptoObject(crypto.mac)
            else -> null
        }
        target?.onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult(compatCrypto))
    }

    override fun onAuthenticationFailed() {
        target?.onAuthenticationFailed()
    }
}
