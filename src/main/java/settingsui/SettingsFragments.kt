package settingsui

import android.view.View
import androidx.fragment.app.Fragment
import devfeatures.FeatureToggle
import prefs.PreferenceKey
import prefs.PreferenceStore
import quality.ReplaySettings
import sdkstate.SdkStateManager

/** What the SDK's developer settings screens show and change. */
class SettingsViewModel(
    val featureToggle: FeatureToggle,
    val preferences: PreferenceStore,
    val stateManager: SdkStateManager,
    private val replayFps: Int,
) {
    fun replaySettings(): ReplaySettings = ReplaySettings(replayFps)
}

/** The developer settings: session replay quality and the developer feature. */
class DeveloperSettingsFragment : Fragment() {
    lateinit var settingsViewModel: SettingsViewModel

    /** Shows the replay section enabled while the forced quality is off. */
    fun refreshReplaySection(root: View) {
        root.isEnabled = !settingsViewModel.preferences.getBoolean(PreferenceKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL)
    }

    /** Shows the quality section enabled while the forced quality is on. */
    fun refreshQualitySection(root: View) {
        root.isActivated = settingsViewModel.preferences.getBoolean(PreferenceKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL)
    }
}

/** The log settings: the local log visualizer. */
class LogSettingsFragment : Fragment() {
    lateinit var settingsViewModel: SettingsViewModel

    fun refreshLogSection(section: View, enabled: Boolean) {
        section.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}

/** The tracking settings: whether the SDK tracks. */
class TrackingSettingsFragment : Fragment() {
    lateinit var settingsViewModel: SettingsViewModel

    fun refreshTrackingSection(root: View) {
        root.isActivated = settingsViewModel.stateManager.currentState().tracking
    }
}
