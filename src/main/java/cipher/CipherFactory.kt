package cipher

import java.security.Provider

/** Makes key-pair generators for an algorithm, from [provider] when one is given. */
interface CipherFactory {
    fun createKeyPairGenerator(algorithm: String?, provider: Provider?): Any?
}
