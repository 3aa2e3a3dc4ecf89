package app.async

object TrackTypes {
    /** The name of a Media3 track type, e.g. "video". */
    @JvmStatic
    fun toName(trackType: Int): String = androidx.media3.common.util.Util.getTrackTypeString(trackType)
}
