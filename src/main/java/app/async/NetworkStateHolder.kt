package app.async

import java.lang.ref.WeakReference

/**
 * Passes network type changes on to a bandwidth tracker it holds weakly ([trackerRef] holds an
 * app.bandwidth.NetworkMonitorRef), so the holder does not keep the tracker alive.
 */
class NetworkStateHolder(tracker: Any?, @JvmField val networkTypeSource: NetworkTypeSource) {
    @JvmField
    val trackerRef = WeakReference(tracker)
}
