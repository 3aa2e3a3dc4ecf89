package decoder

import android.media.MediaCodec

/** The encryption data of one input buffer, in the platform's form. */
class SecureBufferInfo(val platformInfo: MediaCodec.CryptoInfo)
