package app.config

import java.io.File

// The settings an SDK starts with: the app's files folder (where the crash reporter keeps its
// settings file) and the feature store that masking and replay choices are read from.
class SdkSettings(
    @JvmField val filesDir: File?,
    @JvmField val features: Any?
)
