package app.async

import app.config.model.FeatureFlag
import app.config.store.StateManager
import app.preferences.PreferencesStore

/**
 * What the analytics SDK's client-mode settings screen reads and changes: its local settings
 * store, the SDK's state manager and the feature flags that the screen can override.
 */
class SettingsViewModel(
    val preferencesStore: PreferencesStore,
    val stateManager: StateManager,
    val featureFlags: List<FeatureFlag>,
)
