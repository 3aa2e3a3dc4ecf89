package app.config.refresh

/** The profile format that a device's Android version reads: one for API 31 and above, one for API 28 to 30. */
class ProfileVersion private constructor(val apiLevels: String) {
    override fun toString(): String = apiLevels

    companion object {
        @JvmField val API_31 = ProfileVersion("31+")
        @JvmField val API_28 = ProfileVersion("28-30")
    }
}
