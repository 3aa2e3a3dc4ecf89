package inject

/** Provides the current request settings. */
fun interface SettingsProvider : javax.inject.Provider<Settings>
