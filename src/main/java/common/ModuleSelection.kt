package common

/**
 * The outcome of choosing between the local and the remote copy of a module: both versions, and
 * [selection] 0 (none available), -1 (local) or 1 (remote).
 */
class SelectionResult {
    @JvmField var localVersion: Int = 0
    @JvmField var remoteVersion: Int = 0
    @JvmField var selection: Int = 0
}

/** The session part of the crash-report settings: how many custom exception events one session keeps. */
data class SessionSettings(val maxCustomExceptionEvents: Int)
