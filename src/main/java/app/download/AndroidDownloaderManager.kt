package app.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the app update into the app's external files dir under the listener's
 * [DownloadListener.apkFileName] (the name its sheet looks for when it installs), on a worker
 * thread, and tells the [DownloadListener] on the main thread: the percentage as it goes, then
 * complete or failed. The sheets clear [handler]'s callbacks when their view goes, so no late
 * call reaches a gone screen.
 */
class AndroidDownloaderManager(private val context: Context) {
    val handler: Handler = Handler(Looper.getMainLooper())

    fun download(url: String, listener: DownloadListener) {
        Thread {
            val target = File(context.getExternalFilesDir(null), listener.apkFileName)
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode !in 200..299) {
                        throw java.io.IOException("HTTP " + connection.responseCode)
                    }
                    val total = connection.contentLengthLong
                    var done = 0L
                    var lastPercent = -1
                    connection.inputStream.use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0) {
                                    val percent = (done * 100 / total).toInt()
                                    if (percent != lastPercent) {
                                        lastPercent = percent
                                        handler.post { listener.onDownloadProgress(percent) }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                handler.post { listener.onDownloadComplete() }
            } catch (e: Exception) {
                target.delete()
                handler.post { listener.onDownloadFailed() }
            }
        }.start()
    }
}
