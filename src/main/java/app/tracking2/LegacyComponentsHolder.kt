/*
 * Bundles the app-hide preference helper, the state manager and the event tracker into one object.
 * The configuration, preference store and identifier sender are plain constructor parameters, so
 * they cannot be read as properties afterwards.
 */
package app.tracking2

import app.analytics3.EventTracker
import app.autostart.SdkInfoProvider
import app.config.store.StateManager
import config.Configuration2
import app.debuglog.Logger2
import app.preferences.AppHideEventPrefsHelper
import app.preferences.PreferencesStore

internal class LegacyComponentsHolder(
    internal val appHideEventPrefsHelper: AppHideEventPrefsHelper,
    configuration: Configuration2,
    preferenceStore: PreferencesStore,
    userIdentifierSender: UserIdentifierSender,
    internal val stateManager: StateManager,
    internal val eventSource: EventTracker,
) {
    /**
     * Read from SdkInfoProvider once for each instance, when the instance is constructed.
     */
    internal val sdkLibraryInfo = SdkInfoProvider.sdkLibraryInfo()

    companion object {
        // Every instance shares this logger because it lives in the companion object.
        val LOGGER = Logger2("LegacyComponentsHolder")
    }
}
