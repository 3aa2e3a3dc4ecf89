package features

/** The SDK's current settings: its version, when known. */
class FeatureSettings(@JvmField val sdkVersion: String?)

/** Holds the SDK's feature settings as last read. */
class FeatureConfigHolder(@Volatile private var settings: FeatureSettings) {
    fun currentSettings(): FeatureSettings = settings

    fun update(settings: FeatureSettings) {
        this.settings = settings
    }
}
