package crypto

import java.security.Provider

/** Makes a message digest engine for an algorithm, from the provider or the platform's default one. */
interface DigestFactory {
    fun getMessageDigest(s: String, provider: Provider?): Any
}
