package playback

/** What a playback service is asked for: its [kind] and the settings it is made with. */
class ServiceSpec(@JvmField val kind: Int, @JvmField val settings: Any?) {
    companion object {
        const val KIND_THUMBNAIL = 1

        @JvmStatic
        fun isThumbnailKind(kind: Int): Boolean = kind == KIND_THUMBNAIL
    }
}
