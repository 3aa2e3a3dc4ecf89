package com.solraren.android.analytics.internal.features.clientmode.ui.developer

import androidx.lifecycle.ViewModel
import app.preferences.PreferencesStore

/** The view model of the analytics SDK's developer screen (client mode): it reads and writes [store]. */
class DeveloperViewModel(val store: PreferencesStore) : ViewModel()
