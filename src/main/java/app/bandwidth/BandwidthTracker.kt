package app.bandwidth

import android.content.Context

/**
 * Estimates the bandwidth from transfer samples and tells its listeners of each sample. On a
 * network change the handler (TaskRunnable) re-seeds it: the country, the initial estimate for the
 * new network type, and counters that restart from zero. Read and written under its own monitor.
 */
class BandwidthTracker(@JvmField val context: Context?, @JvmField val resetOnNetworkTypeChange: Boolean) {
    @JvmField var networkType = 0
    @JvmField var lastCountryCode: String? = null
    @JvmField var bitrateEstimate = 0L
    @JvmField var streamCount = 0
    @JvmField var sampleStartTimeMs = 0L
    @JvmField var sampleBytesTransferred = 0L
    @JvmField var totalBytesTransferred = 0L
    @JvmField var totalElapsedTimeMs = 0L
    @JvmField val sampleCounter = SampleCounter()

    /** Told each sample: elapsed ms, bytes transferred, current estimate (bits per second). */
    @JvmField val listeners = ArrayList<(Int, Long, Long) -> Unit>()

    private var lastReportedBitrate = Long.MIN_VALUE

    /** The estimate a new network of [networkType] starts from, before any sample is taken. */
    fun getInitialBitrateEstimate(networkType: Int): Long = DEFAULT_INITIAL_BITRATE_ESTIMATE

    /**
     * Tells the listeners of a sample, unless it carries nothing new: no time elapsed, no bytes
     * and the same estimate as last reported.
     */
    fun maybeNotifyBandwidthSample(elapsedMs: Int, bytesTransferred: Long, bitrate: Long) {
        if (elapsedMs == 0 && bytesTransferred == 0L && bitrate == lastReportedBitrate) return
        lastReportedBitrate = bitrate
        for (listener in listeners.toList()) listener(elapsedMs, bytesTransferred, bitrate)
    }

    /** The weighted samples an estimate is taken from. */
    class SampleCounter {
        @JvmField val samples = ArrayList<Any?>()
        @JvmField var currentSortOrder = -1
        @JvmField var nextSampleIndex = 0
        @JvmField var totalWeight = 0
    }

    companion object {
        /** 1 Mbit/s, the estimate used until a network's first samples arrive. */
        const val DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000L
    }
}
