package app.dispatch4

import android.media.metrics.PlaybackSession

/**
 * Playback metrics reported to the platform's [playbackSession]: frame counts add up over decoder
 * reports, and [ioErrorType] keeps the data type of the last load reported.
 */
class ScrollProcessor(@JvmField val playbackSession: PlaybackSession) {
    @JvmField
    var droppedFrames: Int = 0

    @JvmField
    var playedFrames: Int = 0

    @JvmField
    var ioErrorType: Int = 0
}
