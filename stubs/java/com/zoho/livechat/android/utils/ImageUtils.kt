// Stand-in for the chat SDK core's file helpers (the core is not in the first commit), the members its
// file-sharing code calls: a shared file's name made unique by the time it was picked, and its copy in
// the application's cache directory; an image's dimensions.
package com.zoho.livechat.android.utils

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.io.File
import java.io.InputStream

object ImageUtils {
    /** [fileName] with [time] before its extension ("report.pdf" at 42 gives "report_42.pdf"). */
    @JvmStatic
    fun getFileName(fileName: String?, time: Long): String {
        val fileName = fileName.orEmpty()
        val dot = fileName.lastIndexOf('.')
        return if (dot <= 0) "${fileName}_$time" else "${fileName.substring(0, dot)}_$time${fileName.substring(dot)}"
    }

    /** Copies [stream] into [fileName] in the cache directory; null without an application. */
    @JvmStatic
    fun writeFileToCacheDirectory(stream: InputStream, fileName: String): File? {
        val directory = MobilistenInitProvider.application()?.cacheDir ?: return null
        return File(directory, fileName).also { file -> stream.use { input -> file.outputStream().use { input.copyTo(it) } } }
    }

    /** An image's width and height as a message's attachment gives them; null when they could not be read. */
    @JvmStatic
    fun getDimensions(width: Int, height: Int): Message.Attachment.Dimension? =
        if (width > 0 && height > 0) Message.Attachment.Dimension(width, height) else null
}
