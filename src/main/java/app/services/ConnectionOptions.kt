package app.services

/** What an HTTP connection is opened with: its address, timeouts (ms, 0 waits without limit) and request headers. */
class ConnectionOptions(
    @JvmField val url: String?,
    @JvmField val connectTimeout: Int,
    @JvmField val readTimeout: Int,
    @JvmField val headers: Map<String?, String?>,
)
