package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.async.SettingsViewModel

/**
 * The analytics SDK's client-mode settings screen. A screen it opens for a result that comes back
 * RESULT_OK makes it recreate itself, so it shows the changed settings.
 */
class SettingsActivity : ComponentActivity() {
    lateinit var settingsViewModel: SettingsViewModel

    /** Taps on the screen's title so far; the tenth opens developer-mode activation. */
    var d = 0

    /** Opens a screen for its result; RESULT_OK recreates this one. */
    val w = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) recreate()
    }
}
