package crypto

import java.security.Provider
import javax.crypto.Cipher

/** Creates a cipher engine for an algorithm, from the given provider or the platform's default one. */
interface CipherFactory {
    fun createInstance(algorithm: String, provider: Provider?): Any =
        if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
}

/** Picks where an engine for an algorithm comes from. */
interface EnginePolicy {
    fun getInstance(algorithm: String): Any?
}
