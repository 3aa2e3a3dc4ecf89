package forcemask

/** What forces a captured window to be masked whole; [reason] is the text the replay log shows. */
enum class ForceMaskingSource(val reason: String) {
    NONE("none"),
    REMOTE_FORCE_MASKING("remote force masking"),
    ANIMATION_DETECTED("animation detected"),
}
