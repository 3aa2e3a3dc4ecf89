package codec

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

/** A configured and started media codec, as the player uses it. */
interface CodecAdapter

/** Creates, configures and starts a codec for a player configuration. */
interface CodecFactory {
    fun configureAndStart(d0: MediaCodecAdapter.Configuration): CodecAdapter
}
