package playback

import app.loader.ThumbnailRenderer

/** Serves thumbnails: each [render] hands on to the renderer, when there is one. */
class ThumbnailService(private val renderer: ThumbnailRenderer?, val settings: Any?) : PlaybackService {
    fun render() {
        renderer?.render()
    }
}
