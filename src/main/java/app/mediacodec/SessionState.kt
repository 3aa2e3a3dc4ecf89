package app.mediacodec

/** A codec session's running time ([elapsedMs]); [holder] holds the runtime that is reset every 5 minutes of it. */
class SessionState(@JvmField val holder: RuntimeHolder) {
    @JvmField
    var elapsedMs = 0L

    /** Holds the session's runtime (an app.mediacodec.Runtime). */
    class RuntimeHolder(@JvmField val runtime: Any)
}
