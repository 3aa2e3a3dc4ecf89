package codec

import android.media.MediaCodec
import android.os.Bundle
import decoder.SecureBufferInfo

/** Hands input buffers to a media codec. The calls that a queue has no use for do nothing. */
interface BufferQueue {
    fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {}

    fun queueSecureInputBuffer(index: Int, info: SecureBufferInfo, presentationTimeUs: Long, flags: Int) {}

    fun setParameters(params: Bundle?) {}

    fun flush() {}

    fun shutdown() {}

    fun start() {}

    fun release() {}
}
