/*
 * Wraps the Android Keystore. Each operation loads a fresh KeyStore handle, so keys persist under
 * their aliases while nothing is cached in this object. RSA pairs are 2048-bit with exponent F4,
 * restricted to OAEP padding with SHA-256. AES keys are restricted to GCM without padding. Both
 * set randomized encryption as not required, which lets callers supply their own IVs. Lookups by
 * alias cast to the expected key type, so an alias must hold the right kind of entry.
 */
package com.zoho.securitysdk.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.RSAKeyGenParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.cert.CertificateException

internal object KeyStoreUtils {
    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"


    /**
     * The Android Keystore is loaded with a null parameter and needs no stream. The load failures
     * caught here are rethrown as RuntimeException with the original cause.
     */
    private fun getKeyStore(): KeyStore {
        val keyStore: KeyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
        try {
            keyStore.load(null)
        } catch (e: IOException) {
            throw RuntimeException("Failed to load keystore", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to load keystore", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to load keystore", e)
        }
        return keyStore
    }

    /**
     * Generates a pair whose private key stays inside the Keystore under keyAlias, where
     * getRSAPrivateKey can read it later. Only the public key is returned. Any exception is logged
     * through Log, which is silent unless debug mode is on, and gives null.
     */
    fun generateRSAKey(keyAlias: String): PublicKey? {
        return try {
            var publicKey: PublicKey? = null
            val kpairGeneratorInstance =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER)

            kpairGeneratorInstance.initialize(
                KeyGenParameterSpec.Builder(
                    keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).setAlgorithmParameterSpec(
                    RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4)
                ).setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setRandomizedEncryptionRequired(false)
                    .build()
            )
            val kPairObject = kpairGeneratorInstance.generateKeyPair()
            publicKey = kPairObject.public
            kPairObject.private
            publicKey
        } catch (e: Exception) {
            Log.e("Keystore", "Error generating key: ${e.message}")
            null
        }
    }

    /**
     * For an alias with no entry, getCertificate returns null and reading publicKey throws.
     */
    fun getRSAPublicKey(keyAlias: String): PublicKey? {
        return getKeyStore().getCertificate(keyAlias).publicKey
    }

    /**
     * Throws when the alias is missing or does not hold a private key, because the cast is
     * non-nullable.
     */
    fun getRSAPrivateKey(keyAlias: String): PrivateKey {
        return getKeyStore().getKey(keyAlias, null) as PrivateKey
    }


    /**
     * The nullable cast turns a missing alias into null, but an entry that is not a secret key
     * still throws.
     */
    fun getAESKey(keyAlias: String): SecretKey? {
        return getKeyStore().getKey(keyAlias, null) as SecretKey?
    }

    /**
     * Returns null, not the stored key, when the alias already exists; getOrGenerateAESKey covers
     * both cases. Any generation failure also gives null.
     */
    fun generateAESKey(keyAlias: String): SecretKey? {
        return try {
            if (isKeyAvailable(keyAlias)) {
                return null
            }
            val keyGenerator: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build()
            val keyGenInstance = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                KEYSTORE_PROVIDER
            )
            keyGenInstance.init(keyGenerator)
            return keyGenInstance.generateKey()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Makes two separate Keystore loads, one for the existence check and one for the fetch or
     * generation.
     */
    fun getOrGenerateAESKey(keyAlias: String): SecretKey? {
        return if (isKeyAvailable(keyAlias)) {
            getAESKey(keyAlias)
        } else {
            generateAESKey(keyAlias)
        }
    }

    fun isKeyAvailable(keyAlias: String): Boolean {
        return getKeyStore().containsAlias(keyAlias)
    }
}
