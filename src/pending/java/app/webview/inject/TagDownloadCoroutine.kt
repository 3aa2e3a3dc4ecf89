package app.webview.inject

import app.debuglog.Logger2
import app.handlers.IdentityTask
import app.handlers.SwitchLambda
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tagcache.SlotItemBinding

/**
 * Loads the WebView tag.
 *
 * - If a cached tag.js exists and can be read, its content is handed to [validator] on the main thread.
 * - If it cannot be read, the cache is reset, [onFailure] is notified and a fresh download is started.
 * - If no cached file exists, a download is started right away.
 */

internal class TagDownloadCoroutine(
    val webViewHolder: SlotItemBinding,
    val onFailure: (String) -> Unit,
    val tagId: String,
    val tagVersion: String?,
    val packageName: String,
    val onDownloaded: IdentityTask,
    val validator: SwitchLambda
) {
    /**
     * Uses the cached tag.js when it can be read, otherwise downloads the tag.
     */

    internal suspend fun execute() {
        // The cached tag is always tag.js directly under the holder's cache directory.
        val tagJsPath = webViewHolder.cacheDir + File.separator + "tag.js"
        val tagJsFile = File(tagJsPath)

        if (tagJsFile.exists()) {
            val tagJsContent = try {
                // use closes the reader even when readText throws.
                tagJsFile.reader().use { it.readText() }
            } catch (exception: IOException) {
                (webViewHolder.logger as Logger2).error("[WebView] Failed to read local tag data"
                )
                // Null marks the cache as unreadable, so execution falls through to reset and
                // download.
                null
            }

            if (tagJsContent != null) {
               // validator always runs on the main thread, then execute returns without
               // downloading.
               withContext(Dispatchers.Main) {
                    validator.execute(tagJsContent)

            }
                return
            }

            webViewHolder.reset()
            onFailure("[WebView] Cached WebView tag failed sanitization, attempting fresh download")

        }
        // Launched in the holder's scope, so execute returns without waiting for the download to
        // finish.
        webViewHolder.scope.launch {

            LocalTagVerifier.verifyWebviewFileAndTriggerDownload(
                tagId = tagId, tagVersion = tagVersion, packageName = packageName, webViewHolder = webViewHolder, onFailure = onFailure, onDownloaded = onDownloaded
            )



        }

    }

}
