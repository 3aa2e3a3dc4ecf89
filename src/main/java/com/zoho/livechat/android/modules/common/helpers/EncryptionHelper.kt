/*
 * Supplies the database encryption passphrase and keeps it in shared preferences under
 * DatabaseEncryptionPassPhrase. The preference use cases are built once, when the object is
 * initialized, from the application held by MobilistenInitProvider. If that provider has no
 * application yet, the !! throws on first access. getDatabasePassword reads the stored value and
 * generates a new one only when that value is null or empty.
 */
package com.zoho.livechat.android.modules.common.helpers

import android.app.Application
import android.util.Base64
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetDataFromSharedPreferencesUseCases
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.SaveDataToSharedPreferencesUseCases
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.security.SecureRandom
import javax.crypto.KeyGenerator

object EncryptionHelper {
    private val context: Application = MobilistenInitProvider.application()!!
    private val commonPreferencesRepository: CommonPreferencesRepository =
        CommonPreferencesRepository.getInstance(context)
    private val saveDataToSharedPreferencesUseCases: SaveDataToSharedPreferencesUseCases =
        SaveDataToSharedPreferencesUseCases(
            commonPreferencesRepository
        )
    private val getDataFromSharedPreferencesUseCase: GetDataFromSharedPreferencesUseCases =
        GetDataFromSharedPreferencesUseCases(
            commonPreferencesRepository
        )

    private fun generateDatabasePassword(): String {
        // getInstanceStrong may block while it gathers entropy, and it throws
        // NoSuchAlgorithmException if no strong source is available.
        val secureRandom = SecureRandom.getInstanceStrong()
        val aes = KeyGenerator.getInstance("AES")
        aes.init(256, secureRandom)
        val secretKey = aes.generateKey()
        val encryptionKeyBytes = secretKey.encoded
        // The 32 key bytes become a 44-character string, because NO_WRAP adds no line breaks.
        return Base64.encodeToString(encryptionKeyBytes, Base64.NO_WRAP)
    }

    @JvmStatic
    fun getDatabasePassword(): String {
        var passphrase = getDataFromSharedPreferencesUseCase.getString(
            PreferenceKey.DatabaseEncryptionPassPhrase,
            null
        )
        // A stored empty string counts as missing and is replaced.
        if (passphrase.isNullOrEmpty()) {
            passphrase = generateDatabasePassword()
        }
        // This runs on every call, so an existing passphrase is written back unchanged.
        saveDatabasePassword(passphrase)
        return passphrase
    }

    private fun saveDatabasePassword(password: String) {
        saveDataToSharedPreferencesUseCases.putString(
            PreferenceKey.DatabaseEncryptionPassPhrase,
            password
        ).apply(true)
    }
}
