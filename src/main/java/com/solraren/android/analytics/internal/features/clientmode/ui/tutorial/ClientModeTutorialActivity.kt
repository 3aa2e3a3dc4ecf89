package com.solraren.android.analytics.internal.features.clientmode.ui.tutorial

import android.content.Context
import android.provider.Settings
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

    /** The overlay-permission check that the tutorial's permission request is answered by. */
    @JvmField
    val i = OverlayPermission()

    /** Client mode's switch; a refused permission turns it off. */
    @JvmField
    val d = ClientModeSwitch()

    class OverlayPermission {
        /** Whether the app may draw client mode's overlay over other apps. */
        fun j(context: Context): Boolean = Settings.canDrawOverlays(context)
    }

    class ClientModeSwitch {
        var isOn: Boolean = true
            private set

        /** Turns client mode off. */
        fun a() {
            isOn = false
        }
    }

    companion object {
        const val PREFS = "client_mode"
        const val KEY_SEEN = "tutorial_seen"
    }
}
