// Stand-in for the chat SDK core's preferences repository contract (the core is not in the first
// commit): the reads, writes and removals its preference helpers and use cases make, each reported as a
// SalesIQResult.
package com.zoho.livechat.android.modules.commonpreferences.domain.repositories

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme

interface BaseCommonPreferencesRepository {
    fun getString(preferenceKey: PreferenceKey, defaultValue: String?): SalesIQResult<String?>

    fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean>

    fun getInt(preferenceKey: PreferenceKey, defaultValue: Int): SalesIQResult<Int>

    fun getLong(preferenceKey: PreferenceKey, defaultValue: Long): SalesIQResult<Long>

    fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>?): SalesIQResult<Set<String>?>

    fun contains(preferenceKey: PreferenceKey): SalesIQResult<Boolean>

    fun remove(preferenceKey: PreferenceKey): SalesIQResult<Unit>

    /** Writes every value of [preferences] under its key, committed at once when [shouldCommit], else applied. */
    fun applyPreferences(preferences: Map<PreferenceKey, Any?>, shouldCommit: Boolean): SalesIQResult<Unit>

    fun clearEncryptedData(): SalesIQResult<Unit>

    fun updateCustomUriScheme(salesIQDomainCustomUriScheme: SalesIQDomainCustomUriScheme?): SalesIQResult<Unit>
}
