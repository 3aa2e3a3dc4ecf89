package chat

/** Told the result code of a profile install, with the exception that came with it, if any. */
interface ChatListener {
    fun logInstallResult(i: Int, exception: Any?)
}
