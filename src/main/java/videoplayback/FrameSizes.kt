package videoplayback

import androidx.media3.common.VideoSize

/** Takes the size of the decoded video frames. */
fun interface FrameSizeSink {
    fun onFrameSize(size: VideoSize)
}

/** A video renderer's host: who is told the frame size. */
class VideoRendererHost(@JvmField val frameSizeListener: FrameSizeSink)
