/*
 * Builds the feature-flag override screen. A master switch turns overriding on or off through the
 * view model's state manager. A container is rebuilt with one switch per feature flag, each
 * checked when its flag is in the current override set. Toggling a flag switch edits a shared set
 * and writes the whole set back, while toggling the master switch rebuilds the list.
 * settingsViewModel is only assigned in onViewCreated, so populateSwitches must not run before it.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.async.SettingsViewModel
import app.config.model.FeatureFlag
import app.config.store.StateManager
import com.belbetor.R
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.components.SolrarenSwitchPreference

class SettingsFragment : Fragment() {

    lateinit var settingsViewModel: SettingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a SettingsActivity, because any other host fails this cast.
        settingsViewModel = (requireActivity() as SettingsActivity).settingsViewModel

        view.findViewById<SolrarenSwitchPreference>(R.id.overrideFlags)?.apply {
            setSwitchContentDescription("solraren_switch_override_feature_flags")
            setChecked(StateManager.of(settingsViewModel.stateManager).isEnabled())
            setOnSwitchStateChangeListener { isChecked ->
                if (isChecked) {
                    settingsViewModel.stateManager.enabled()
                } else {
                    settingsViewModel.stateManager.disabled()
                }
                // Rebuilding after each master toggle re-reads the overrides and updates the
                // container's visibility to match the new state.
                populateSwitches(view)
            }
        }

        populateSwitches(view)
    }

    fun populateSwitches(view: View) {
        // If the layout has no container, this returns silently. Removing the old views first
        // keeps repeated calls from stacking duplicate switches.
        val container = view.findViewById<LinearLayout?>(R.id.toggleContainer) ?: return
        container.removeAllViews()

        val overrides = settingsViewModel.stateManager.getOverrides().getEnabledFlags()
        // All switch listeners built in this pass share this one mutable set, so each toggle
        // writes the combined state. For example, checking A and then B sends {A, B}, not just
        // {B}.
        val overridesSet = overrides.toMutableSet()

        for (flag in settingsViewModel.featureFlags as List<FeatureFlag>) {
            val switch = SolrarenSwitchPreference(container.context)
            switch.setSwitchContentDescription("solraren_switch_${flag.name}")
            switch.findViewById<TextView>(R.id.title).text = flag.name

            switch.setPadding(
                0,
                0,
                0,
                switch.resources.getDimensionPixelSize(R.dimen.solraren_settings_padding)
            )
            switch.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // A switch is checked only when its flag is already in the override set.
            switch.setChecked(overridesSet.contains(flag))
            switch.setOnSwitchStateChangeListener { isChecked ->
                if (isChecked) {
                    overridesSet.add(flag)
                } else {
                    overridesSet.remove(flag)
                }

                settingsViewModel.stateManager.overrideFeatureFlags(overridesSet)
            }

            container.addView(switch)
        }

        // The switches are still built while overriding is off; the container is only hidden.
        if (StateManager.of(settingsViewModel.stateManager).isEnabled()) {
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
    }
}
