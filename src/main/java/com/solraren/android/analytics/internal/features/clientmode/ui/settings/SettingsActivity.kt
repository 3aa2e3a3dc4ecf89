package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.async.SettingsViewModel
import app.config.model.FeatureFlag
import app.messaging.util.MessagingUtils
import app.services2.AppServices
import app.settings.SettingsFragment

/**
 * The analytics SDK's client-mode settings screen: it shows the flag page (app/settings'
 * SettingsFragment) over the SDK's local settings, its state manager and the known feature flags.
 * A screen it opens for a result that comes back RESULT_OK makes it recreate itself, so it shows
 * the changed settings.
 */
class SettingsActivity : FragmentActivity() {
    lateinit var settingsViewModel: SettingsViewModel

    /** Taps on the screen's title so far; the tenth opens developer-mode activation. */
    var d = 0

    /** Opens a screen for its result; RESULT_OK recreates this one. */
    val w = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsViewModel = SettingsViewModel(AppServices.getInstance(this).preferences, MessagingUtils.stateManager, FeatureFlag.values())
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commit()
        }
    }
}
