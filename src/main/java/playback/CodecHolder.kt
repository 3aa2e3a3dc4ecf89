package playback

import android.media.MediaCodec
import codec.CodecAdapter

/** A configured and started [codec], owned from then on by the player that holds it. */
class CodecHolder(@JvmField val codec: MediaCodec) : CodecAdapter
