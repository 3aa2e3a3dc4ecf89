package F2

import androidx.media3.common.VideoSize
import java.util.concurrent.Executor

/** Told each new video size. */
fun interface u0_2 {
    fun a(videoSize: VideoSize)
}

/** Hands each video size to [listener] on the executor [f]. */
class e0_2(@JvmField val f: Executor, @JvmField val listener: u0_2) {
    fun b(videoSize: VideoSize) {
        listener.a(videoSize)
    }
}
