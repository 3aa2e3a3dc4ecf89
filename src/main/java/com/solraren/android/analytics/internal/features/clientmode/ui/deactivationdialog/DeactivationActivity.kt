package com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.preferences.PreferencesStore

/**
 * The analytics SDK's client-mode deactivation dialog. Its buttons (app/deactivation's
 * DeactivationClickListener) reset the client-mode settings and leave through [navigator], or
 * just close it.
 */
class DeactivationActivity : ComponentActivity() {
    lateinit var deactivationViewModel: DeactivationViewModel

    /** Leaves client mode's screens for the app. */
    val navigator = ClientModeNavigator(this)
}

/** What the deactivation dialog changes: the SDK's local settings, with [controller] told around the reset. */
class DeactivationViewModel(
    val preferencesStore: PreferencesStore,
    val controller: DeactivationController,
) : ViewModel()

/** Told when a reset of the client-mode settings starts and when it has finished. */
interface DeactivationController {
    fun onDeactivationStarted()

    fun onDeactivationFinished()
}

class ClientModeNavigator(private val activity: Activity) {
    /** Opens the app's launch screen over client mode's screens. */
    fun a() {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
