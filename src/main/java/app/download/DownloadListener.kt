package app.download

/**
 * What a screen that downloads an app update hears from the downloader.
 */
interface DownloadListener {
    /** [progress] is the percentage downloaded so far. */
    fun onDownloadProgress(progress: Int)

    fun onDownloadComplete()

    fun onDownloadFailed()
}
