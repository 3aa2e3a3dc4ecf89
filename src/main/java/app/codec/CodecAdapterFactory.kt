package app.codec

/** Makes media codec adapters (Media3). */
typealias CodecAdapterFactory = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory
