// Stand-in for the chat SDK's message entity (the vendor's SDK can't be had here): the fields and
// kinds of a chat message that the app's chat code and function hubs read, kept as plain data.
package com.zoho.livechat.android.modules.messages.domain.entities

data class Message(
    val id: String? = null,
    val uniqueID: String? = null,
    val conversationId: String? = null,
    val chatId: String? = null,
    val content: String? = null,
    val comment: String? = null,
    val messageType: Type? = null,
    val status: Status? = null,
    /** When the chat server took the message, in ms. */
    val serverTime: Long? = null,
    /** Deleted by its sender: kept in the list as a deleted message. */
    val isDeleted: Boolean = false,
    /** Shown as being typed (a bot's message before its typing delay has passed). */
    val isTyping: Boolean = false,
    val meta: Meta? = null,
    val attachment: Attachment? = null,
    /** The local file that a file message sends. */
    val extras: Extras? = null,
    /** The message that this one answers. */
    val respondedMessage: RespondedMessage? = null
) {
    /** A file message's file, as the chat server describes it (in its two field sets). */
    data class Attachment(
        val mime: String? = null,
        val size: Long? = null,
        val name: String? = null,
        val type: String? = null,
        val file_size: Long? = null,
        val filename: String? = null,
        val mime_type: String? = null,
        val access: String? = null,
        val file_path: String? = null,
        val dimensions: Dimension? = null,
        /** A feedback message's rating, as the chat server sends it. */
        val rating: String? = null
    ) {
        data class Dimension(val width: Int, val height: Int)
    }

    /** The local file that a file message sends: its path, name, size, duration and kind. */
    data class Extras(
        val filePath: String? = null,
        val fileName: String? = null,
        val fileSize: Long = 0,
        val duration: Long = -1,
        val durationString: String? = null,
        val fileType: UploadFileType? = null
    )

    /** The message that a new one answers, as the send confirmation hands it on. */
    class RespondedMessage

    /** How a bot's message is shown: seconds to show it as being typed first, and its card (its image). */
    data class Meta(val typingDelay: Long? = null, val displayCard: DisplayCard? = null) {
        data class DisplayCard(val image: String? = null)
    }

    enum class Type {
        Question, ReopenQuestion, InfoMessage, File, Image, Video, Audio,

        /** A visitor's text after the question (the chat screen's stand-in sends it). */
        Text;

        /** The kind as the messages table keeps it. */
        val stringValue: String get() = name
    }

    enum class Status { Failure, Sent }

    /** A name as a message banner shows it. */
    class DisplayName private constructor(val name: String) {
        companion object {
            @JvmStatic
            fun getInstance(name: String): DisplayName = DisplayName(name)
        }
    }
}
