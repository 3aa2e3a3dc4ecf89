package app.codecfallback

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

/** Makes codec adapters the player's default way, for devices the asynchronous adapter doesn't suit. */
class FallbackAdapterFactory(val kind: Int) : MediaCodecAdapter.Factory {
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        DefaultMediaCodecAdapterFactory().createAdapter(configuration)
}
