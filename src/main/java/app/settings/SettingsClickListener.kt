/*
 * Handles clicks for the settings screen, choosing behaviour by the integer action passed at
 * construction. Action 0 goes back through the activity's back-press dispatcher. Any other action
 * increments the activity's d and, when d is exactly 10 and developer mode is not active, opens
 * the developer activation screen.
 */
package app.settings

import android.content.Intent
import android.view.View
import app.preferences.PreferenceKey
import app.preferences.PreferencesStore
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity

class SettingsClickListener(
    val activity: SettingsActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()

            else -> with(activity) {
                d++
                val isDeveloperModeActivated =
                    (settingsViewModel.preferencesStore as PreferencesStore).getBoolean(
                        PreferenceKey.DEVELOPER_MODE_ACTIVATION_STATE, false
                    )
                // The test is equality, so only the tap that brings d to exactly 10 launches the
                // screen; with d at 11 or more the condition stays false.
                if (!isDeveloperModeActivated && d == 10) {
                    val developerModeActivationIntent =
                        Intent(this, DeveloperActivationActivity::class.java)
                    w.launch(developerModeActivationIntent)
                }
            }
        }
    }
}
