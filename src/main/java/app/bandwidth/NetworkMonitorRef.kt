package app.bandwidth

/** Hands the bandwidth [tracker] to the network-change handler. */
class NetworkMonitorRef(@JvmField val tracker: BandwidthTracker)
