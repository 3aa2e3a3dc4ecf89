package Cf

import java.security.NoSuchAlgorithmException
import java.security.Provider

/** Gives a MAC (or cipher) helper for an algorithm, from [provider] or any provider when it is null. */
interface CipherFactory {
    @Throws(NoSuchAlgorithmException::class)
    fun createTaskHelper(algorithm: String, provider: Provider?): Any
}
