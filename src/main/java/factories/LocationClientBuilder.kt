package factories

/** Builds the location service's client for an API; the kind chooses which client it builds. */
class LocationClientBuilder(@JvmField val kind: Int)
