package app.playback

/** What a codec adapter is made for (Media3). */
typealias CodecConfiguration = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration
