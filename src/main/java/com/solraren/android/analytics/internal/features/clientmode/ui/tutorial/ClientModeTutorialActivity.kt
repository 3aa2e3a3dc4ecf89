package com.solraren.android.analytics.internal.features.clientmode.ui.tutorial

import androidx.activity.ComponentActivity

/**
 * The analytics SDK's client-mode tutorial screen. Its button and the back press end the
 * tutorial through [i]; the back press then closes the screen.
 */
class ClientModeTutorialActivity : ComponentActivity() {

    /** Ends the tutorial: records that it was seen, so client mode does not show it again. */
    fun i() {
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(KEY_SEEN, true).apply()
    }

    companion object {
        const val PREFS = "client_mode"
        const val KEY_SEEN = "tutorial_seen"
    }
}
