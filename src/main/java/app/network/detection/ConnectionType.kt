package app.network.detection

/** The cellular generation that [NetworkTypeDetector] reports; CONNECTIVITY_ERROR for a type it doesn't know. */
enum class ConnectionType {
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G,
    MOBILE_5G,
    CONNECTIVITY_ERROR,
}
