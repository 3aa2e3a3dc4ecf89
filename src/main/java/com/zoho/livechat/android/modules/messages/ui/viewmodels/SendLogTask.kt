/*
 * Joins a list of log lines into a text file and, when that file has content, sends it into a chat
 * as a plain-text file message. The invoke extension takes the server time once and builds the
 * file name from it. It then asks the view model to write the file and hands that file, with its
 * size and metadata, to the view model's sendMessage. Any throwable along the way is only logged,
 * so a failed write or send does not reach the caller.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.UploadFileType
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isNotNull
import kotlinx.coroutines.CoroutineScope

/**
 * Nested coroutine task for sending logs
 */
internal class SendLogTask(
    private val logs: ArrayList<String>, private val viewModel: ChatViewModel, private val acknowledgementKey: String,
    private val chatId: String, private val encryptedConversationId: String
) {

    suspend operator fun CoroutineScope.invoke() {

        try {
            // Read once so that the file name and the message time use the same value.
            val time = LDChatConfig.getServerTime()

            val log = StringBuilder()

            // Lines are appended with no separator added between them.
            logs.forEach { log.append(it) }

            // Base name of the log file, also used as the attachment name
            val logFileName = MobilistenInitProvider.application()?.getString(R.string.app_logs_txt_file_name) ?: "app_logs.txt"

            // The stored file name combines the base name with the server time, while the
            // attachment keeps the plain base name.
            val filename = ImageUtils.getFileName(logFileName, time)

            val file = viewModel.writeStringToFile(log, filename)

            // An empty log list leaves the builder empty, so nothing is sent. Nothing is sent
            // either when the write gave no file or a zero-length file.
            if (log.isNotEmpty() && file.isNotNull() && file.length() > 0) {

                val fileSize = file.length()

                // The attachment metadata carries the base name, while the extras carry the
                // time-stamped file name and its absolute path.
                viewModel.sendMessage.invoke(
                    acknowledgementKey = acknowledgementKey,
                    chatId = chatId,
                    encryptedConversationId = encryptedConversationId,
                    time = time.toString(),
                    message = null,
                    type = Message.Type.File,
                    attachment = Message.Attachment(mime = "text/plain", size = fileSize, name = logFileName, type = "text/plain"),
                    extras = Message.Extras(
                        filePath = file.absolutePath,
                        fileName = file.name,
                        fileSize = fileSize,
                        fileType = UploadFileType.AppLogs
                    ),
                    files = listOf(file)
                )
            }

        } catch (ex: Throwable) {
            LiveChatUtil.log(ex)
        }
    }
}
