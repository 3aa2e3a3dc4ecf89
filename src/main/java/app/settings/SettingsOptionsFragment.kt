package app.settings

import androidx.fragment.app.Fragment
import app.async.SettingsViewModel

/**
 * The client-mode settings screen's options page: its switches and its share action report
 * through [SettingsValueListener], which writes them to the SDK's local settings.
 */
class SettingsOptionsFragment : Fragment() {
    lateinit var settingsViewModel: SettingsViewModel
}
