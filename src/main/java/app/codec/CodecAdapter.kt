package app.codec

/** A media codec adapter (Media3). */
typealias CodecAdapter = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
