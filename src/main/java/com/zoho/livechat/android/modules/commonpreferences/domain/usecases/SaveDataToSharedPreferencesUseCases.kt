/*
 * Collects preference values in a builder, then hands the whole batch to the repository in one
 * call. Each put method stores its value under the key in a private map and returns the same
 * instance, so calls can be chained and ended with apply. Nothing in this class clears the map, so
 * a second apply on the same instance passes the earlier entries again.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

class SaveDataToSharedPreferencesUseCases constructor(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {

    /**
     * A second put for the same key replaces the earlier value, so only the last value per key
     * reaches apply; putString and putStringSet may store null.
     */
    private val preferenceMap: MutableMap<PreferenceKey, Any?> = mutableMapOf()

    fun putLong(preferenceKey: PreferenceKey, value: Long): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putFloat(preferenceKey: PreferenceKey, value: Float): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putInt(preferenceKey: PreferenceKey, value: Int): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putBoolean(preferenceKey: PreferenceKey, value: Boolean): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putString(preferenceKey: PreferenceKey, value: String?): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putStringSet(preferenceKey: PreferenceKey, value: MutableSet<String>?): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    @JvmOverloads
    fun apply(shouldCommit: Boolean = false): SalesIQResult<Unit> {
        return commonPreferencesRepository.applyPreferences(preferenceMap, shouldCommit)
    }

    /**
     * Goes straight to the repository and does not read or change the batched map.
     */
    fun clearEncryptedData(): SalesIQResult<Unit> {
        return commonPreferencesRepository.clearEncryptedData()
    }
}
