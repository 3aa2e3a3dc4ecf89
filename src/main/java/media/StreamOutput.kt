package media

/** Takes the samples of one track of a media stream. */
interface TrackSink

/** Maps stream positions to byte offsets, for seeking. */
interface SeekIndex

/** Where an extractor puts what it finds in a stream: its tracks, their end, and the seek index. */
interface StreamOutput {
    fun track(id: Int, type: Int): TrackSink
    fun endTracks()
    fun setSeekIndex(index: SeekIndex?)
}

/** A track whose samples are dropped, for streams whose tracks are not wanted. */
class DiscardingTrackSink : TrackSink
