package app.media

/** The (empty) settings object that a kind-9 tagged adapter holds. */
class FeatureConfig
