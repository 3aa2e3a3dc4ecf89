package stats

/** A renderer's decoder counters (Media3). */
typealias DecoderStats = androidx.media3.exoplayer.DecoderCounters
