package app.download

/**
 * What a screen that downloads an app update hears from the downloader.
 */
interface DownloadListener {
    /** The name of the file, in the app's external files dir, that the screen installs from. */
    val apkFileName: String

    /** [progress] is the percentage downloaded so far. */
    fun onDownloadProgress(progress: Int)

    fun onDownloadComplete()

    fun onDownloadFailed()
}
