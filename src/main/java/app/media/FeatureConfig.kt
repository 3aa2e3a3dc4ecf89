package app.media

/** The (empty) settings object that a kind-9 tagged adapter holds. */
class FeatureConfig {
    companion object {
        /** The measurement setting for how long a recorded screen stays current: 30 minutes unless set. */
        @JvmField
        val screenSessionTimeout: Any = 1_800_000L
    }
}
