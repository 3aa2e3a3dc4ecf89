/*
 * Builds javax.crypto ciphers by algorithm name through one shared factory instance.
 */
package app.platform2

import java.security.Provider
import javax.crypto.Cipher

/** Makes ciphers, from [provider] when one is given. */
fun interface CipherFactory {
    fun create(algorithm: String, provider: Provider?): Any?

    companion object {
        // Without a provider, Cipher.getInstance takes the most preferred installed provider that
        // supports the algorithm.
        @JvmField
        val CIPHER = CipherFactory { algorithm, provider ->
            if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
        }
    }
}
