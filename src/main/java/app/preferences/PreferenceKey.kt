package app.preferences

/** The client-mode settings screen names the SDK's local settings keys [PreferenceKey2] by this name. */
typealias PreferenceKey = PreferenceKey2
