package app.loader

/** Plays a sequence of items through [renderer]; [durationUs] adds up the items played so far. */
class PlaybackRunner(@JvmField val renderer: SequenceRenderer) {
    @JvmField
    var durationUs = 0L
}
