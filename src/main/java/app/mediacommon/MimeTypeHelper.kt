package app.mediacommon

object MimeTypeHelper {
    /** The Media3 track type of a MIME type. */
    @JvmStatic
    fun trackTypeOf(mimeType: String?): Int = androidx.media3.common.MimeTypes.getTrackType(mimeType)
}
