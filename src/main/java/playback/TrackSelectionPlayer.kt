package playback

/** A player whose track selection can be read and changed (Media3's Player). */
typealias TrackSelectionPlayer = androidx.media3.common.Player
