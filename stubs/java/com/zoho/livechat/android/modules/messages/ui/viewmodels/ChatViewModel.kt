// Stand-in for the chat SDK's chat screen view model (the SDK core's chat screen is not in the first
// commit): the one-time UI events that its callbacks send, kept in a channel for the screen to collect;
// the uniqueID of the message being replied to and the message being edited; the conversation's
// messages as the screen shows them (kept here in memory: no message database or chat server stands
// behind it) with their transfer progress, and the steps on them that its code calls; the form
// messages a department awaits (no brand form is served: none), the current form message and the chat's end timer;
// the application and the call start use case; the feedback window (none open); a bot's visitor-tracking trigger,
// a chat's trigger and the start-chat callbacks.
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.calls.domain.usecases.InitiateCallUseCase
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.triggers.data.remote.TriggersRemoteDataSource
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.modules.common.result.SalesIQResult as InternalResult
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class ChatViewModel : ViewModel() {
    val _uiEvents = Channel<UiEvent>(Channel.UNLIMITED)

    /** The UI events, each collected once. */
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    val replyMessageUId = MutableStateFlow<String?>(null)

    val currentEditMessage = MutableStateFlow<Message?>(null)

    /** The input's text from before an edit or reply took the input over. */
    val originalMessageContent = MutableStateFlow<String?>(null)

    val messagesMutableStateFlow = MutableStateFlow<List<Message>?>(null)

    val messagesStateFlow: StateFlow<List<Message>?> = messagesMutableStateFlow

    val messageDataTransferProgressMutableStateFlow = MutableStateFlow<List<MessageProgress>>(emptyList())

    var isInitialTranscriptCallCompleted = false

    var isMessagesReceivedAfterFirstApi = false

    /** Adds messages to the list; with isTyping they show as being typed until their status is updated. */
    val addMessages: suspend (List<Message>, Boolean) -> Unit = { messages, isTyping ->
        messagesMutableStateFlow.update { it.orEmpty() + messages.map { message -> message.copy(isTyping = isTyping) } }
    }

    val updateMessageTypingStatus = UpdateMessageTypingStatus()

    /** Puts a message in the list: over the one with its id, else at the end. */
    val syncMessage: suspend (Message) -> Unit = { message ->
        messagesMutableStateFlow.update { messages ->
            val list = messages.orEmpty()
            if (list.any { it.id == message.id }) list.map { if (it.id == message.id) message else it } else list + message
        }
    }

    val sendMessage = SendMessage()

    /**
     * Puts the visitor's message in the list, under its time as id. No chat server stand-in takes chat
     * messages, so it stays there unsent.
     */
    inner class SendMessage {
        suspend operator fun invoke(
            acknowledgementKey: String?,
            chatId: String,
            encryptedConversationId: String,
            time: String,
            message: String?,
            type: Message.Type,
            attachment: Message.Attachment? = null,
            extras: Message.Extras? = null,
            files: List<File>? = null
        ) {
            val sent = Message(
                id = time, conversationId = acknowledgementKey, chatId = chatId, content = message,
                messageType = type, attachment = attachment, extras = extras
            )
            messagesMutableStateFlow.update { it.orEmpty() + sent }
        }

        /** A file message as the file share sends it (by conversation, chat and visitor), listed the same way. */
        suspend operator fun invoke(
            conversationId: String?,
            chatId: String,
            visitorId: String,
            message: String?,
            type: Message.Type,
            time: String,
            attachment: Message.Attachment? = null,
            extras: Message.Extras? = null,
            file: File? = null,
            isVisible: Boolean = false
        ) = invoke(conversationId, chatId, conversationId.orEmpty(), time, message, type, attachment, extras, listOfNotNull(file))
    }

    /** Writes [content] to [fileName] in the application's files; throws without an application or when writing fails. */
    fun writeStringToFile(content: StringBuilder, fileName: String): File {
        val directory = checkNotNull(MobilistenInitProvider.application()) { "No application" }.filesDir
        return File(directory, fileName).apply { writeText(content.toString()) }
    }

    /** Sends [logs] into the conversation as a text file. */
    fun sendLog(visitorId: String, conversationId: String?, chatId: String, logs: ArrayList<String>) {
        viewModelScope.launch {
            with(SendLogTask(logs, this@ChatViewModel, conversationId.orEmpty(), chatId, visitorId)) { invoke() }
        }
    }

    inner class UpdateMessageTypingStatus {
        suspend operator fun invoke(chatId: String?, messageId: String?, isTyping: Boolean = false) {
            messagesMutableStateFlow.update { messages ->
                messages?.map { if (it.chatId == chatId && it.id == messageId) it.copy(isTyping = isTyping) else it }
            }
        }
    }

    /**
     * Syncs the conversation's messages with the chat server's transcript. The chat server stand-in keeps
     * no messages, so its transcript adds none; the sync ends the initial transcript call.
     */
    fun syncMessagesTranscript(
        supportVisitorID: String?,
        visitorID: String?,
        chatID: String,
        replyChat: String?,
        shouldAddTrigger: Boolean,
        isFreshCallForInitial: Boolean,
        syncType: SyncMessagesTranscriptUseCase.MessageSyncType
    ) {
        if (isFreshCallForInitial) isInitialTranscriptCallCompleted = true
    }

    /** Refreshes a conversation's messages (by acknowledgement key, else chat id) with the chat server's transcript. */
    val refreshMessages: suspend (String?, String?) -> Unit = { acknowledgementKey, chatId ->
        val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey) ?: LiveChatUtil.getChat(chatId)
        syncMessagesTranscript(null, chat?.visitorid, chatId.orEmpty(), chat?.rchatid, false, true, SyncMessagesTranscriptUseCase.MessageSyncType.Bottom)
    }

    /** The application the SDK was started with. */
    val application: Application get() = checkNotNull(MobilistenInitProvider.application()) { "No application" }

    /** Starts a chat's call, over the calls repository (no call server: calls stay off). */
    internal val initiateCallUseCase by lazy { InitiateCallUseCase(CallsRepository.getInstance()) }

    /** The acknowledgement key of the chat this screen is starting, if any. */
    var acknowledgementKey: String? = null

    /**
     * Sends a bot's visitor-tracking trigger to the chat server (TriggersRemoteDataSource, for the SDK's
     * visitor): the bot's id on success, else the server's error.
     */
    val initiateVTSTrigger: suspend (String, String?, Boolean, Boolean) -> InternalResult<String> = { botId, _, _, _ ->
        val response = TriggersRemoteDataSource.getInstance().initiateVTSTrigger(LiveChatUtil.getScreenName().orEmpty(), LiveChatUtil.getAVUID().orEmpty())
        if (response.isSuccess) InternalResult.success(botId)
        else InternalResult.failure(InternalResult.Error(response.error?.message, response.error?.code))
    }

    /**
     * Sends a chat's trigger (its action kind and custom action) to the chat server for the SDK's visitor
     * (TriggersRemoteDataSource): the conversation's id on success, else the server's error.
     */
    suspend fun initiateTriggerApi(
        actionType: ActionType,
        conversationId: String,
        botId: String?,
        language: String?,
        customActionName: String?,
        hasCustomChatId: Boolean,
        shouldUseTriggerCache: Boolean,
        ignoreDelay: Boolean,
        isWidgetInteraction: Boolean
    ): InternalResult<String> {
        val screenName = LiveChatUtil.getScreenName().orEmpty()
        val response = TriggersRemoteDataSource.getInstance().initiateTrigger(
            screenName, screenName, LiveChatUtil.getAVUID().orEmpty(), actionType.value, null, null, language,
            null, null, null, customActionName, null
        )
        return if (response.isSuccess) InternalResult.success(conversationId)
        else InternalResult.failure(InternalResult.Error(response.error?.message, response.error?.code))
    }

    /** Completes the start-chat callbacks under [key] with its chat. */
    fun invokeStartChatCallback(key: String?) {
        viewModelScope.launch { ChatViewModelInvokeStartChatCallbackAsync1(key).invoke(this) }
    }

    /** Fails the start-chat callbacks under [key] with the chat server's error. */
    fun invokeStartChatCallbackFailure(key: String?, error: InternalResult.Error) {
        viewModelScope.launch {
            ConversationsHelper.invokeStartChatCallback(key, SalesIQResult.failure(SalesIQError.DynamicError(error.code ?: -1, error.message)))
        }
    }

    /** The form message being asked in the chat, as the brand repository keeps it. */
    fun getCurrentFormMessage(): Form.Message? = CommonUtil.currentFormMessage

    /** Adds a message (the visitor's question) to the list before the caller goes on. */
    fun addMessageBlocking(message: Message?) {
        message ?: return
        messagesMutableStateFlow.update { it.orEmpty() + message }
    }

    /** Whether the chat's feedback window has passed: no brand settings are served, so none is open. */
    suspend fun isFeedbackExpired(): Boolean = true

    /** Whether all of a department's form messages have come: no brand form is served, so none are awaited. */
    fun isAllFormMessagesReceived(departmentId: String?): Boolean = true

    /** Ends the chat's end timer: its start and end times are cleared in the conversations table. */
    fun endChatTimer(chatId: String?) {
        LiveChatUtil.getChat(chatId)?.let {
            it.timerStartTime = null
            it.timerEndTime = null
            CursorUtility.syncConversation(it)
        }
    }

    /** Ends a reply or an edit. */
    fun resetMessageActionState() {
        replyMessageUId.value = null
        currentEditMessage.value = null
    }

    /** Stores the conversation's unread count. */
    fun updateUnreadCount(chatId: String?, unreadCount: Int) {
        LiveChatUtil.getChat(chatId)?.let {
            it.unreadCount = unreadCount
            CursorUtility.syncConversation(it)
        }
    }

    /** A message kept on this device only, by chat id and row id. */
    fun deleteMessage(chatId: String?, messageId: String?, isOfflineMessage: Boolean = false) {
        messagesMutableStateFlow.update { messages -> messages?.filterNot { it.chatId == chatId && it.id == messageId } }
    }

    /** A sent message, by its conversation and uniqueID: the chat server's answer would mark it deleted, and no chat server stands here. */
    fun deleteMessageFromRemote(chatId: String?, uniqueId: String?) {}

    sealed class UiEvent {
        object CreatingConversation : UiEvent()
        data class PreChatFormQuestionComplete(val isSuccess: Boolean) : UiEvent()
        data class MailTranscriptComplete(val isSuccess: Boolean, val error: SalesIQError? = null) : UiEvent()
        object FormComplete : UiEvent()
        object DepartmentStatusTurnedOffline : UiEvent()
        data class RetrySendingFileSizeLimitExceeded(val exceeded: Boolean) : UiEvent()
        data class LastOperatorMessageReceived(val message: Message?) : UiEvent()
        data class MultipleChatRestricted(val isRestricted: Boolean) : UiEvent()
        data class AddMessageComplete(val tag: String?) : UiEvent()
        data class BrandStatusSynced(val tag: String?) : UiEvent()

        /** How a reopen request ended; [source] is what asked for it. */
        sealed class ReopenResult : UiEvent() {
            data class Success(val source: String?) : ReopenResult()
            data class Error(val chatId: String?, val errorCode: Int, val errorMessage: String?, val source: String?) : ReopenResult()
            data class Complete(val source: String?) : ReopenResult()
        }
    }
}
