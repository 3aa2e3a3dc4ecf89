package playerbase

/** A player that reports which commands it takes (Media3's Player). */
typealias AbstractPlayer = androidx.media3.common.Player
