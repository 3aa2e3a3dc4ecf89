/*
 * Handles clicks on the deactivation screen. Action 0 resets a set of client mode preferences
 * between the controller's start and finish callbacks, then calls the navigator and closes the
 * activity. Any other action only closes the activity.
 */
package app.deactivation

import android.view.View
import app.preferences.PreferenceKey2
import com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity

class DeactivationClickListener(
    private val activity: DeactivationActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Turns off every client mode setting, then leaves via the navigator
            0 -> {
                val viewModel = activity.deactivationViewModel
                // Start is reported before the first preference write and finish after the last,
                // so the controller brackets the whole reset.
                viewModel.controller.onDeactivationStarted()
                val store = viewModel.preferencesStore
                store.putBoolean(PreferenceKey2.LOCAL_LOG_VISUALIZER_MODE, false)
                store.putBoolean(PreferenceKey2.DEVELOPER_MODE_ACTIVATION_STATE, false)
                store.putBoolean(PreferenceKey2.LOCAL_SESSION_REPLAY_MODE, false)
                store.putBoolean(PreferenceKey2.VERBOSE_LOG, false)
                // This is the only non-boolean setting here, so it is reset to 0 instead of false.
                store.putInt(PreferenceKey2.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 0)
                store.putBoolean(PreferenceKey2.CLIENT_MODE_MIVEVEL_OPTIMIZATION_MODE, false)
                store.putBoolean(PreferenceKey2.DEVELOPER_OVERLAY_DETECTION, false)
                viewModel.controller.onDeactivationFinished()
                activity.navigator.a()
                activity.finish()
            }
            else -> activity.finish()
        }
    }
}
