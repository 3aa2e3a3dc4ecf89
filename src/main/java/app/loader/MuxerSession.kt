package app.loader

/**
 * An export's muxing session: the tracks still to write, and whether the end of input was asked
 * for. [listener] is told when the session has ended.
 */
class MuxerSession(@JvmField val listener: Listener) {
    /** Told when the session has written everything. */
    fun interface Listener {
        fun onEnded()
    }

    /** Writes a track's samples. */
    fun interface Track {
        fun drain()
    }

    @JvmField
    var endRequested = false

    @JvmField
    val pendingTracks: MutableList<Track> = ArrayList()

    /** Writes the pending tracks; once the end was asked for and none is left, tells the listener. */
    fun drainTracks() {
        while (pendingTracks.isNotEmpty()) {
            pendingTracks.removeAt(0).drain()
        }
        if (endRequested) listener.onEnded()
    }
}
