package app.mediacodec

/** A codec runtime; [resetRequested] asks it to reset before its next use. */
class Runtime {
    @JvmField
    @Volatile
    var resetRequested = false
}
