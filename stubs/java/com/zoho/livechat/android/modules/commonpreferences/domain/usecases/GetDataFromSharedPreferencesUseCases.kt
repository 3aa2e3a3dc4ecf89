// Stand-in for the chat SDK core's preference-read use cases (the core is not in the first commit),
// written as their sibling SaveDataToSharedPreferencesUseCases is: reads through the repository.
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

class GetDataFromSharedPreferencesUseCases(private val commonPreferencesRepository: BaseCommonPreferencesRepository) {
    /** The stored string, else [defaultValue]; null when the preferences can't be read. */
    fun getString(preferenceKey: PreferenceKey, defaultValue: String?): String? =
        commonPreferencesRepository.getString(preferenceKey, defaultValue).data

    fun contains(preferenceKey: PreferenceKey): SalesIQResult<Boolean> = commonPreferencesRepository.contains(preferenceKey)
}
