package app.mediacommon

/** A track's format (Media3). */
typealias TrackFormat = androidx.media3.common.Format
