// Stand-in for the chat SDK's chat screen, whose body the first commit lacks (its ChatFragment is abstract:
// the bodies of its views, send button and message list are not there). The SDK's chat layout and its
// binding are not in the first commit either, so the screen's views (the ChatViewHolder's: the messages
// list, the separator, the reopen layout, the input and its send button) are made here. The send button
// hands the input's text to the first commit's entered-message step (handleEnteredMessage); a message with no
// open chat starts one: the visitor's chat, under a new id, in the channel's only department (as the first
// commit's reopen step takes it), whose start at the chat server is the first commit's new-chat flow
// (InitiateNewChatFlow, with the visitor's question); each message then goes through the view model's send.
// The view model's message list reaches the first commit's collector (onMessagesCollected), and from there
// the list's adapter: each row is the SDK's message text layout. Every other member does nothing.
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.databinding.SiqItemMessageTextMergeLayoutBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.PreChatFormViewModel
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.initiateNewChatFlow
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet
import com.zoho.livechat.android.ui.ChatViewHolder
import com.zoho.livechat.android.ui.adapters.AttachmentDialogAdapter
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Builds the chat screen's views in code and keeps them in chatViewHolder, which onViewCreated,
 * the send path and scrollToBottom read, so onCreateView has to run first. onViewCreated gives the
 * list its MessageRows adapter and, on the view's lifecycle scope, collects both the view model's
 * message list and the UI events. The send button trims the input and ignores blank text. In
 * handleSendButtonClickNoForm, when loadCurrentChat finds no chat, a new chat is made and started
 * and the text is sent as its Question; otherwise the text goes as Text. Either way, the input is
 * then cleared.
 */
class ChatWindowFragment : ChatFragment() {
    private val preChatFormViewModel by lazy { ViewModelProvider(this)[PreChatFormViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context)
        val send = Button(context).apply { setText(R.string.siq_request_log_send) }
        val inputParent = LinearLayout(context).apply {
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        chatViewHolder = ChatViewHolder(input, list, View(context), View(context).apply { visibility = View.GONE }, inputParent)
        send.setOnClickListener { input.text.toString().trim().takeIf { it.isNotEmpty() }?.let(::handleEnteredMessage) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(chatViewHolder.separatorView, ViewGroup.LayoutParams.MATCH_PARENT, 1)
            addView(chatViewHolder.reopenGroup)
            addView(inputParent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        messagesAdapter = MessageRows()
        chatViewHolder.chatRecyclerView.adapter = messagesAdapter
        viewLifecycleOwner.lifecycleScope.launch { chatViewModel.messagesStateFlow.collect { onMessagesCollected(it) } }
        viewLifecycleOwner.lifecycleScope.launch { collectUiEvents() }
    }

    /** A message with no open chat (none stored under the screen's chat id) starts the visitor's chat with it as the question. */
    override fun handleSendButtonClickNoForm(enteredMessage: String) {
        val time = System.currentTimeMillis()
        val openChat = loadCurrentChat(this)
        val chat = openChat ?: SalesIQChat(null, UUID.randomUUID().toString(), UUID.randomUUID().toString(), time, 1, SalesIQChat.Type.Chat).apply {
            deptid = CommonUtil.channel?.departments?.singleOrNull()?.id
            question = enteredMessage
        }.also { salesIQChat = it; currentChatId = it.chid; currentConversationId = it.convID; startConversation(it) }
        val type = if (openChat == null) Message.Type.Question else Message.Type.Text
        lifecycleScope.launch { chatViewModel.sendMessage(chat.convID, chat.chid, chat.convID, time.toString(), enteredMessage, type) }
        setMessageInputFieldText(chatViewHolder.msgEditText, null)
    }

    override fun startConversation(chat: SalesIQChat) {
        val question = Message(id = chat.chid, conversationId = chat.convID, chatId = chat.chid, content = chat.question, messageType = Message.Type.Question)
        lifecycleScope.launch { preChatFormViewModel.initiateNewChatFlow(chat, question, emptyList(), requireContext()) }
    }

    override fun loadMessagesToAdapter(messages: List<Message>) {
        messagesAdapter?.apply { this.messages = messages; notifyDataSetChanged() }
    }

    override fun requestScrollToBottomOnKeyboardUp(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    /** The list's rows: each message's text in the SDK's message text layout. */
    private class MessageRows : MessagesAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context).also { SiqItemMessageTextMergeLayoutBinding.inflate(LayoutInflater.from(parent.context), it) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            setFormattedTextToTextView(SiqItemMessageTextMergeLayoutBinding.bind(holder.itemView).siqMessageText, messages[position].content, messages[position], false)
    }

    override fun showEditReplyLayout(messageOperationData: MessageActionsBottomSheet.MessageOperationData) {}
    override fun onRetry(message: Message) {}
    override fun makeOfflineRequest(triggerCid: String?) {}
    override fun onTriggeredChatReceived(conversationId: String?) {}
    override fun scrollToBottom() { messagesAdapter?.itemCount?.takeIf { it > 0 }?.let { chatViewHolder.chatRecyclerView.scrollToPosition(it - 1) } }
    override fun showFileUploadSizeExceededDialog(isCancelable: Boolean, onClickPositive: DialogInterface.OnClickListener?) {}
    override fun openFilePicker() {}
    override fun onMediaCaptured() {}
    override fun chaneEditReplyLayoutHeight(height: Float) {}
    override fun loadImageIfAvailable(message: Message, holder: ChatViewHolder) {}
    override fun collectDataFromViewModelOnMessageUpdate(messages: List<Message>) { loadMessagesToAdapter(messages) }
    override fun scrollToMessage(position: Int, highlightMessage: Boolean) {}
    override fun invalidateScrollToBottomFab() {}
    override fun setSendInputButtonState(isEnabled: Boolean) {}
    override fun setActionButtonState() {}
    override suspend fun readMessageInServerIfPossible() {}
    override fun takePhotoOrRecordVideo() {}
    override fun handleQueueTimer(queueStartTime: Long, queueWaitTime: Int) {}
    override suspend fun reopenConversation(message: Message?, chat: SalesIQChat) {}
    override fun handleReopenButtonClick() {}
    override fun handlePreChatForm(isTriggeredChat: Boolean) {}
    override fun setMessageInputFieldText(editText: EditText, text: String?) { editText.setText(text) }
    override fun onFormComplete() {}
    override fun handleAppStatus() {}
    override fun handleBottomView() {}
    override fun onLastOperatorMessageReceived(message: Message?) {}
    override fun onMultipleChatRestrictionResult(isRestricted: Boolean) {}
    override fun onAddMessageComplete(tag: String?) {}
    override suspend fun handleReopenChat(question: Message?) {}
    override fun onReopenSuccess(source: String?) {}
    override fun onReopenError(chatId: String?, errorCode: Int, errorMessage: String?, source: String?) {}
    override fun onReopenComplete(source: String?) {}
    override fun onHandOffBannerClick(view: View) {}
    override fun onMultipleChatRestrictionClick(view: View) {}
    override fun onRecyclerViewClick(view: View) {}
    override fun onViewClicked(view: View) {}
    override fun onAddVisitorConsentCancel(text: String?, dialog: DialogInterface) {}
    override fun onSendMessageConfirmed(text: String?, dialog: DialogInterface) {}
    override fun onTextDialogCancel(text: String?, dialog: DialogInterface) {}
    override fun onChatConsentConfirmed(chat: SalesIQChat?, dialog: DialogInterface, which: Int) {}
    override fun confirmJoinProactiveChat(chat: SalesIQChat?, dialog: DialogInterface, which: Int) {}
    override fun onBotFileMessageAction(message: Message?, dialog: DialogInterface, which: Int) {}
    override fun onBotFileSelectionConfirmed(message: Message?, dialog: DialogInterface, which: Int) {}
    override fun onBotFileUploadDialogClick(message: Message?, dialog: DialogInterface, which: Int) {}
    override fun onCameraPermissionResult(isGranted: Boolean) {}
    override fun onMicrophonePermissionResult(isGranted: Boolean) {}
    override fun onBotFileSelectionResult(result: ActivityResult) {}
    override fun onFileChooserResult(result: ActivityResult) {}
    override fun onFlowEvent(result: ActivityResult) {}
    override fun onPickMediaResult(uri: Uri?) {}
    override fun onFragmentResult(requestKey: String, result: Bundle) {}
    override fun showKeyboard() {}
    override fun onRecyclerViewReady() {}
    override fun refreshLayout() {}
    override fun scrollToBottomLater() { scrollToBottom() }
    override fun handleConfigurationChange() {}
    override fun confirmSendMessage(respondedMessage: Message.RespondedMessage?, text: String?, dialog: DialogInterface, which: Int) {}
    override fun updateTouchHelperAttachment(isAttachable: Boolean) {}
    override fun refreshChatList(shouldScroll: Boolean) {}
    override fun confirmTranslationConsent(isTranslationEnabled: Boolean, text: String?, dialog: DialogInterface, which: Int) {}
    override fun declineSendMessage(respondedMessage: Message.RespondedMessage?, text: String?, dialog: DialogInterface, which: Int) {}
    override fun askGdprConsentPopUp(enteredMessage: String, onConfirm: DialogInterface.OnClickListener) {}
    override fun handleSendButtonClick(enteredMessage: String) {}
    override fun setChatConsentAcceptedAndSyncConversation() {}
    override fun handleEndChatStartTimer(timerStartTime: Long, timerEndTime: Int) {}
    override fun declineTranslationConsent(text: String?, dialog: DialogInterface, which: Int) {}
    override fun onAddVisitorConsentAccept(text: String?, dialog: DialogInterface, which: Int) {}
    override fun onInputDialogClick(text: String?, dialog: DialogInterface, which: Int) {}
    override fun onSendTextDialogNegative(text: String?, dialog: DialogInterface, which: Int) {}
    override fun onSendTextConfirmed(text: String?, dialog: DialogInterface, which: Int) {}
    override fun onTextActionClick(text: String?, dialog: DialogInterface, which: Int) {}
    override fun onTextCancelClick(text: String?, dialog: DialogInterface, which: Int) {}
    override fun onTextDialogClick(text: String?, dialog: DialogInterface, which: Int) {}
    override fun onDialogClick(dialog: DialogInterface, which: Int) {}
    override fun onDialogDismiss(dialog: DialogInterface) {}
    override fun handleDialogDismiss(dialog: DialogInterface) {}
    override fun handleAlertDismiss(dialog: DialogInterface) {}
    override fun onSendDialogNegative(dialog: DialogInterface, which: Int) {}
    override fun onSendConfirmed(dialog: DialogInterface, which: Int) {}
    override fun onAlertDialogClick(dialog: DialogInterface, which: Int) {}
    override fun deleteMessageOnConfirm(messageOperationData: MessageActionsBottomSheet.MessageOperationData, dialog: DialogInterface, which: Int) {}
    override fun onDepartmentSelected(department: Channel.Department, dialog: DialogInterface, which: Int) {}
    override fun sendPreChatFormQuestion(question: Message?) {}
    override fun handleAdvertiseBadge(view: View) {}
    override fun onAdvertiseBadgeClick(view: View) {}
    override fun onEditReplyClick(holder: ChatViewHolder, view: View) {}
    override fun showReopenLayout(chat: SalesIQChat?, requestKey: String, result: Bundle) {}
    override fun onAttachmentDialogClick(adapter: AttachmentDialogAdapter?, position: Int) {}
    override fun scrollByOffsetAndPost(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>) {}
    override fun reverseScrollAndPost(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>) {}
    override fun smoothScrollAndNotifyDeferred(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>) {}
    override fun smoothScrollThenNotify(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>) {}
}
