package reasons

/** Why session replay is blocked for this app. */
enum class BlockReason {
    /** The app's version is on the remote configuration's blocked list (or the list is missing). */
    APP_VERSION_BLOCKED,
}
