/*
 * Routes a value from a settings option to storage or to a share chooser, picking the target by
 * the integer action passed at construction. Actions 0, 2 and 3 store the value as a boolean under
 * separate preference keys. Action 1 stores it as an int. Any other action treats the value as a
 * share Intent.
 */
package app.settings

import android.content.Intent
import app.preferences.PreferenceKey

class SettingsValueListener(
    val fragment: SettingsOptionsFragment,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                fragment.settingsViewModel.preferencesStore.setBoolean(
                    PreferenceKey.LOCAL_SESSION_REPLAY_MODE, p1 as Boolean
                )
            }

            1 -> {
                // Any Number is accepted and truncated by toInt, so 250.7 is stored as 250.
                fragment.settingsViewModel.preferencesStore.setInt(
                    PreferenceKey.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, (p1 as Number).toInt()
                )
            }

            2 -> {
                fragment.settingsViewModel.preferencesStore.setBoolean(
                    PreferenceKey.DEVELOPER_OVERLAY_DETECTION, p1 as Boolean
                )
            }

            3 -> {
                fragment.settingsViewModel.preferencesStore.setBoolean(
                    PreferenceKey.CLIENT_MODE_MIVEVEL_OPTIMIZATION_MODE, p1 as Boolean
                )
            }

            else -> {
                val shareIntent = p1 as Intent
                val activity = fragment.activity
                // When the fragment is detached, its activity is null and the share does not
                // happen.
                if (activity != null) {
                    activity.startActivity(Intent.createChooser(shareIntent, null as CharSequence?))
                }
            }
        }
    }
}
