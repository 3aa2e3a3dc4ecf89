package com.zoho.livechat.android.modules.core.ui.helpers

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.SaveDataToSharedPreferencesUseCases

/** The string-set write as SalesIQPreferences makes it (a set that may hold nulls): the null entries are not stored. */
internal fun SaveDataToSharedPreferencesUseCases.putStringSet(preferenceKey: PreferenceKey, value: Set<String?>) =
    putStringSet(preferenceKey, value.filterNotNull().toMutableSet())
