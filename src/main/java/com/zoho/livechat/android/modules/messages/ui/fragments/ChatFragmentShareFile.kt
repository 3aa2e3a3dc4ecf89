/*
 * Builds and sends a chat attachment message from a local file or, if there is none, from a stream
 * that is first written to the cache directory. Metadata is gathered before sending: image bounds
 * for files up to the size limit, and a duration for video or audio read through
 * MediaMetadataRetriever. A video whose data source can't be set is sent as a plain file. The
 * message goes out through chatViewModel only when the chat has chid, visitorid and rchatid
 * values. Afterwards the input text and forward selection are cleared on the main thread and the
 * message action state is reset.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.UploadFileType
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

/**
 * Shares a file or stream as an attachment: caches the stream if needed, reads image dimensions
 * and video/audio duration, then sends the message through the chat view model.
 */
internal suspend fun ChatFragment.shareFileBody(
    file: File?,
    messageTime: Long?,
    stream: InputStream?,
    fileName: String?,
    size: Long,
    mimetype: String?,
    isVoiceNote: Boolean
) {
    var file = file
    var duration: Long
    var durationString: String? = null
    var dimension: Message.Attachment.Dimension? = null

    // The same timestamp names the cached file and becomes the message time string passed to
    // sendMessage.
    val mTime = messageTime ?: LDChatConfig.getServerTime()
    if (file == null && stream.isNotNull()) {
        file = ImageUtils.writeFileToCacheDirectory(stream!!, ImageUtils.getFileName(fileName, mTime))
    }
    // With neither a file nor a stream, or if caching yields null, the function returns here and
    // skips the input cleanup at the end.
    if (!file.isNotNull()) return
    file!!.let { inputFile ->
        val localPath = inputFile.absolutePath
        val name = inputFile.name
        duration = -1
        // Dimensions are read only up to 51200000 bytes; a file of exactly that size also counts
        // as large below, so it gets both treatments.
        if (size <= 51200000L) {
            if (mimetype?.startsWith("image") == true) {
                val options = BitmapFactory.Options()
                // Bounds-only decode: no bitmap is kept, and only outWidth and outHeight are
                // filled.
                options.inJustDecodeBounds = true
                options.inInputShareable = false
                options.inPurgeable = true
                options.inPreferredConfig = Bitmap.Config.ALPHA_8
                options.inDither = true
                BitmapFactory.decodeFile(inputFile.absolutePath, options)
                val height = options.outHeight
                val width = options.outWidth
                dimension = ImageUtils.getDimensions(width, height)
            }
        }
        var hasException = false
        if (mimetype?.startsWith("video") == true || mimetype?.startsWith("audio") == true) {
            context?.let { ctx ->
                val retriever = MediaMetadataRetriever()
                runCatching {
                    retriever.setDataSource(ctx, Uri.fromFile(inputFile))
                }.onFailure {
                    hasException = true
                    LiveChatUtil.log(it)
                }
                val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
                runCatching { retriever.release() }
                // -1 marks an unknown duration, which happens when the metadata is absent or not
                // numeric; durationString then stays null.
                val timeInMillisec = time.toLongOrNull() ?: -1
                duration = timeInMillisec
                if (duration != -1L) {
                    val duration1 = timeInMillisec / 1000
                    val minutes = duration1 / 60
                    val seconds = duration1 % 60
                    // Example: 125000 ms gives 125 s, which is 2 minutes and 5 seconds, so
                    // "02:05"; minutes are not capped, so 6000000 ms gives "100:00".
                    durationString = "${(if (minutes < 10) "0" else "")}$minutes:${(if (seconds < 10) "0" else "")}$seconds"
                }
            }
        }
        // rchatid is only checked, not sent; if any of the three is null nothing is sent, but the
        // cleanup below still runs.
        if (salesIQChat?.chid.isNotNull() && salesIQChat?.visitorid.isNotNull() && salesIQChat?.rchatid.isNotNull()) {
            val convId = salesIQChat?.convID
            val chid = salesIQChat?.chid!!
            val visitorId = salesIQChat?.visitorid!!
            val type = when {
                mimetype?.startsWith("image") == true -> Message.Type.Image
                // A video whose data source could not be set falls through to File, while audio
                // stays Audio even after a failure.
                mimetype?.startsWith("video") == true && !hasException -> Message.Type.Video
                mimetype?.startsWith("audio") == true -> Message.Type.Audio
                else -> Message.Type.File
            }
            val attachment = Message.Attachment(
                file_size = size,
                filename = fileName,
                mime_type = mimetype,
                access = mimetype,
                file_path = inputFile.absolutePath,
                dimensions = dimension
            )
            val extras = Message.Extras(
                localPath, name, size, duration, durationString,
                if (isVoiceNote) UploadFileType.VoiceNote else UploadFileType.Attachment
            )
            // Files of this size or more are sent as large files
            val isLargeFile = size >= 51200000L
            if (isLargeFile) {
                withContext(Dispatchers.Main) {
                    scrollToBottom()
                }
            }
            // isVisible follows isLargeFile, so only uploads at or above the limit are flagged
            // visible here.
            chatViewModel.sendMessage(
                convId,
                chid,
                visitorId,
                null,
                type,
                mTime.toString(),
                attachment,
                extras = extras,
                file = inputFile,
                isVisible = isLargeFile
            )
        }
    }
    // Runs on the main thread because it touches the view binding; it clears the typed text and
    // any pending forward selection.
    withContext(Dispatchers.Main) {
        _binding?.editText?.text = null
        forwardMessageSet = null
    }
    chatViewModel.resetMessageActionState()
}
