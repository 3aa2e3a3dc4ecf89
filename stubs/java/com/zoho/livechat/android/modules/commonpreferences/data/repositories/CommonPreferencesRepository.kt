// Stand-in for the chat SDK core's preferences repository (the core is not in the first commit): the
// SDK's preferences file (DeviceConfig.getPreferences, or the one of the context it is given), read and
// written key by key; the custom URI scheme is kept in memory. It keeps no value encrypted, so clearing
// the encrypted data has nothing to remove. Without an application every call fails.
package com.zoho.livechat.android.modules.commonpreferences.data.repositories

import android.content.Context
import android.content.SharedPreferences
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

class CommonPreferencesRepository(private val context: Context? = null) : BaseCommonPreferencesRepository {
    /** The scheme the SDK's deep links open with, once set. */
    var customUriScheme: SalesIQDomainCustomUriScheme? = null
        private set

    private fun <T> read(block: SharedPreferences.() -> T): SalesIQResult<T> {
        val preferences = context?.getSharedPreferences(DeviceConfig.PREFERENCES, Context.MODE_PRIVATE) ?: DeviceConfig.getPreferences()
            ?: return SalesIQResult.failure(IllegalStateException("SDK has no application"))
        return runCatching { preferences.block() }.fold({ SalesIQResult.success(it) }, { SalesIQResult.failure(it) })
    }

    override fun getString(preferenceKey: PreferenceKey, defaultValue: String?) = read { getString(preferenceKey.value, defaultValue) }

    override fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean) = read { getBoolean(preferenceKey.value, defaultValue) }

    override fun getInt(preferenceKey: PreferenceKey, defaultValue: Int) = read { getInt(preferenceKey.value, defaultValue) }

    override fun getLong(preferenceKey: PreferenceKey, defaultValue: Long) = read { getLong(preferenceKey.value, defaultValue) }

    override fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>?) =
        read<Set<String>?> { getStringSet(preferenceKey.value, defaultValue) }

    override fun contains(preferenceKey: PreferenceKey) = read { contains(preferenceKey.value) }

    override fun remove(preferenceKey: PreferenceKey) = read { edit().remove(preferenceKey.value).apply() }

    override fun applyPreferences(preferences: Map<PreferenceKey, Any?>, shouldCommit: Boolean) = read {
        val editor = edit()
        preferences.forEach { (key, value) ->
            when (value) {
                null -> editor.remove(key.value)
                is Long -> editor.putLong(key.value, value)
                is Float -> editor.putFloat(key.value, value)
                is Int -> editor.putInt(key.value, value)
                is Boolean -> editor.putBoolean(key.value, value)
                is String -> editor.putString(key.value, value)
                is Set<*> -> editor.putStringSet(key.value, value.filterIsInstance<String>().toSet())
            }
        }
        if (shouldCommit) editor.commit() else editor.apply()
        Unit
    }

    override fun clearEncryptedData(): SalesIQResult<Unit> = SalesIQResult.success(Unit)

    override fun updateCustomUriScheme(salesIQDomainCustomUriScheme: SalesIQDomainCustomUriScheme?): SalesIQResult<Unit> {
        customUriScheme = salesIQDomainCustomUriScheme
        return SalesIQResult.success(Unit)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): CommonPreferencesRepository = CommonPreferencesRepository(context)

        /** On the SDK's own preferences file, with one custom URI scheme for all its users. */
        @JvmStatic
        fun getInstance(): CommonPreferencesRepository = shared

        private val shared by lazy { CommonPreferencesRepository() }
    }
}
