// Stand-in for the chat SDK core's pre-chat form view model (the core is not in the first commit): the
// UI events that its reopen step, callback and new-chat flow send (a channel; their minified `b` is the
// channel's trySend, beside it) and the forms' sync after an app status change, which has no brand server
// to ask here, so it syncs nothing. For the new-chat flow: the question kept in the messages table and
// read back by kind, the conversation's start at the chat server (ConversationsRemoteDataSource), the
// brand status sync (BrandRepository: no brand presence is served), the form fields' errors (no brand form
// is served: none to mark), the forms' comparison (none served: alike) and a conversation left as missed
// at the chat server, after which the chat has not started.
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

class PreChatFormViewModel(application: Application) : AndroidViewModel(application) {
    val _uiEvents = Channel<UiEvent>(Channel.UNLIMITED)

    sealed class UiEvent {
        object ReopenDepartmentNotMapped : UiEvent()
        data class ReopenChatComplete(val isSuccess: Boolean, val chat: SalesIQChat?) : UiEvent()
        data class InitiateNewChatComplete(val success: Boolean, val conversation: SalesIQChat?) : UiEvent()
        object DepartmentNotMapped : UiEvent()
    }

    internal suspend fun syncFormsForAppStatusChange(
        component: BrandComponent,
        departmentId: String? = null,
        isTriggeredChat: Boolean?,
        appStatus: AppStatus? = null
    ) {}

    private val messagesRepository get() = MessagesRepository.getInstance(getApplication())

    internal val syncMessageUseCase: suspend (Message) -> Unit = { messagesRepository.syncMessage(it) }

    internal val getMessagesUseCase: (String?, String?, Message.Type) -> SalesIQResult<Flow<List<Message>>> =
        { conversationId, chatId, type -> messagesRepository.getMessages(conversationId, chatId, type) }

    internal val startNewConversationUseCase = StartNewConversationUseCase()

    /** Starts the conversation at the chat server for the SDK's visitor, with the visitor's question. */
    inner class StartNewConversationUseCase {
        suspend operator fun invoke(
            conversationId: String?,
            message: String,
            departmentId: String,
            conversationType: ConversationType,
            isTriggeredChat: Boolean,
            isAPIPreChat: Boolean,
            visitorName: String?,
            visitorEmail: String?,
            screenName: String?
        ): SalesIQResult<Unit> = ConversationsRemoteDataSource.getInstance().startConversation(
            LiveChatUtil.getScreenName(), LiveChatUtil.getAVUID(), conversationId, message, departmentId,
            conversationType, isTriggeredChat, visitorName, visitorEmail, screenName
        )
    }

    internal val syncBrandStatusUseCase: suspend (BrandComponent) -> SalesIQResult<Pair<Boolean, Boolean>> =
        { BrandRepository.getInstance(getApplication()).syncStatus(listOf(it)) }

    /** Marks the form's fields that the chat server's error names: no brand form is served, so there are none. */
    internal fun handleMandatoryFieldErrors(appStatus: AppStatus, convId: String?, error: SalesIQResult.Error) {}

    /** Whether the two statuses' forms ask for the same fields (none served: both alike). */
    internal fun List<Form.Message.Meta.InputCard.Type>.isBothFormFieldsSame(first: AppStatus, second: AppStatus): Boolean =
        BrandRepository.getInstance(getApplication()).let { it.getForm(first).data == it.getForm(second).data }

    /** Leaves the conversation as missed at the chat server; the chat has not started. */
    internal suspend fun leaveAsMissedConversation(
        context: Context,
        salesIQChat: SalesIQChat,
        message: Message?,
        providedFields: List<Form.Message.Meta.InputCard.Type>,
        conversationType: ConversationType
    ) {
        ConversationsRemoteDataSource.getInstance().missConversation(LiveChatUtil.getScreenName(), salesIQChat.convID, true)
        _uiEvents.trySend(UiEvent.InitiateNewChatComplete(success = false, conversation = null))
    }
}

/** The channel's trySend, under the minified name the view model's files call. */
internal fun <E> SendChannel<E>.b(element: E) = trySend(element)
