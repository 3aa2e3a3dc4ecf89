package extractor

/** A media container extractor (Media3). */
typealias Extractor = androidx.media3.extractor.Extractor
