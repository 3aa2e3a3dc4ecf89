/*
 * Forms the abstract base of a chat screen fragment. It keeps the current chat's ids and
 * SalesIQChat, a ChatViewModel scoped to the fragment, the screen's ChatViewHolder and the alert
 * dialog shown last, and declares the hooks that a concrete screen implements. The companion
 * object offers static forwarders that take the fragment, or a view inside it, as an argument and
 * call those hooks. A private path looks the chat up by conversation id and then by chat id on the
 * IO dispatcher; when neither lookup finds it, it shows an alert whose button and dismissal both
 * finish the host activity. Two private function classes turn a message into an open reply layout,
 * or carry out the choice picked in the message actions sheet, using the view model for deletes
 * and the hooks for the rest.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import com.zoho.livechat.android.ui.ChatViewHolder
import com.zoho.livechat.android.ui.adapters.AttachmentDialogAdapter
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.ktx.isNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.util.Timer

/**
 * Concrete screens extend this class and implement every abstract hook. The private helpers and
 * handler classes below call those hooks, so an override decides what a reply, edit, retry or
 * file-size notice click actually does.
 */
abstract class ChatFragment : Fragment() {

    // The chat and conversation that the screen shows, the screen's view model and views, and the
    // alert it shows last. The bodies of the abstract members below are not in the first commit.
    internal var currentChatId: String? = null

    /**
     * Holds the chat object for the screen. fetchChat and handleChatUnavailable look the chat up
     * again from the two ids and do not read this field.
     */
    internal var salesIQChat: SalesIQChat? = null

    /**
     * fetchChat tries this id before currentChatId, so a chat found by conversation id wins even
     * when currentChatId names a different chat.
     */
    internal var currentConversationId: String? = null

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so it lives as long as
     * the fragment's store. First access needs the fragment attached, because ViewModelProvider
     * reads that store. Both private handler classes go through it for reply and delete state.
     */
    internal val chatViewModel: ChatViewModel by lazy { ViewModelProvider(this)[ChatViewModel::class.java] }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. _binding is
     * the null-returning way to reach it, while handleChatUnavailable reads it directly.
     */
    internal lateinit var chatViewHolder: ChatViewHolder

    /**
     * Set by showAlertDialog and by the delete confirmation. The expired-chat alert in
     * handleChatUnavailable is shown without being stored here, so after that alert the field
     * still points at the earlier dialog.
     */
    internal var displayedAlertDialog: AlertDialog? = null

    /**
     * Must be assigned by the subclass before it is first read; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var messageItemTouchHelper: ItemTouchHelper

    /**
     * Called from both private handler classes. ItemTouchHelperMessageHandler passes a copy of the
     * reply template that holds the message, and MessageActionsHandler passes the sheet's data
     * unchanged for Reply and Edit.
     */
    internal abstract fun showEditReplyLayout(messageOperationData: MessageActionsBottomSheet.MessageOperationData)

    /**
     * Invoked by MessageActionsHandler for MessageAction.Retry, and only with a non-null message.
     */
    internal abstract fun onRetry(message: Message)

    internal abstract fun makeOfflineRequest(triggerCid: String?)

    internal abstract fun onTriggeredChatReceived(conversationId: String?)

    internal abstract fun scrollToBottom()

    internal abstract fun showFileUploadSizeExceededDialog(
        isCancelable: Boolean,
        onClickPositive: DialogInterface.OnClickListener? = null
    )

    /**
     * Reached from the companion's onFileSizeNoticeClick after the notice has been dismissed.
     */
    internal abstract fun openFilePicker()

    internal abstract fun onMediaCaptured()

    internal abstract fun chaneEditReplyLayoutHeight(height: Float)

    internal abstract fun loadImageIfAvailable(message: Message, holder: ChatViewHolder)

    internal abstract fun collectDataFromViewModelOnMessageUpdate(messages: List<Message>)

    /**
     * The companion's scrollToMessageHighlightMessage calls this with highlightMessage fixed to
     * true.
     */
    internal abstract fun scrollToMessage(position: Int, highlightMessage: Boolean)

    internal abstract fun invalidateScrollToBottomFab()

    internal abstract fun setSendInputButtonState(isEnabled: Boolean)

    internal abstract fun setActionButtonState()

    internal abstract suspend fun readMessageInServerIfPossible()

    internal abstract fun takePhotoOrRecordVideo()

    internal abstract fun handleQueueTimer(queueStartTime: Long, queueWaitTime: Int)

    internal abstract suspend fun reopenConversation(message: Message?, chat: SalesIQChat)

    internal abstract fun handleReopenButtonClick()

    internal abstract fun handlePreChatForm(isTriggeredChat: Boolean)

    internal abstract fun setMessageInputFieldText(editText: EditText, text: String?)

    internal abstract fun onFormComplete()

    internal abstract fun handleAppStatus()

    internal abstract fun handleBottomView()

    internal abstract fun onLastOperatorMessageReceived(message: Message?)

    internal abstract fun onMultipleChatRestrictionResult(isRestricted: Boolean)

    internal abstract fun onAddMessageComplete(tag: String?)

    internal abstract suspend fun handleReopenChat(question: Message?)

    internal abstract fun onReopenSuccess(source: String?)

    internal abstract fun onReopenError(chatId: String?, errorCode: Int, errorMessage: String?, source: String?)

    internal abstract fun onReopenComplete(source: String?)

    internal abstract fun onHandOffBannerClick(view: View)

    internal abstract fun onMultipleChatRestrictionClick(view: View)

    internal abstract fun onRecyclerViewClick(view: View)

    internal abstract fun onViewClicked(view: View)

    internal abstract fun onAddVisitorConsentCancel(text: String?, dialog: DialogInterface)

    internal abstract fun onSendMessageConfirmed(text: String?, dialog: DialogInterface)

    internal abstract fun onTextDialogCancel(text: String?, dialog: DialogInterface)

    internal abstract fun onChatConsentConfirmed(chat: SalesIQChat?, dialog: DialogInterface, which: Int)

    internal abstract fun confirmJoinProactiveChat(chat: SalesIQChat?, dialog: DialogInterface, which: Int)

    internal abstract fun onBotFileMessageAction(message: Message?, dialog: DialogInterface, which: Int)

    internal abstract fun onBotFileSelectionConfirmed(message: Message?, dialog: DialogInterface, which: Int)

    internal abstract fun onBotFileUploadDialogClick(message: Message?, dialog: DialogInterface, which: Int)

    internal abstract fun onCameraPermissionResult(isGranted: Boolean)

    internal abstract fun onMicrophonePermissionResult(isGranted: Boolean)

    internal abstract fun onBotFileSelectionResult(result: ActivityResult)

    internal abstract fun onFileChooserResult(result: ActivityResult)

    internal abstract fun onFlowEvent(result: ActivityResult)

    internal abstract fun onPickMediaResult(uri: Uri?)

    /**
     * The companion forwarder requestScrollToBottomOnKeyboardUp2 returns whatever this returns, so
     * the insets given back to the caller are the ones this hook produces.
     */
    internal abstract fun requestScrollToBottomOnKeyboardUp(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    internal abstract fun onFragmentResult(requestKey: String, result: Bundle)

    internal abstract fun showKeyboard()

    internal abstract fun onRecyclerViewReady()

    internal abstract fun refreshLayout()

    internal abstract fun scrollToBottomLater()

    internal abstract fun handleConfigurationChange()

    internal abstract fun confirmSendMessage(respondedMessage: Message.RespondedMessage?, text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun updateTouchHelperAttachment(isAttachable: Boolean)

    internal abstract fun refreshChatList(shouldScroll: Boolean)

    internal abstract fun confirmTranslationConsent(isTranslationEnabled: Boolean, text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun declineSendMessage(respondedMessage: Message.RespondedMessage?, text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun askGdprConsentPopUp(enteredMessage: String, onConfirm: DialogInterface.OnClickListener)

    internal abstract fun handleSendButtonClick(enteredMessage: String)

    internal abstract fun handleSendButtonClickNoForm(enteredMessage: String)

    internal abstract fun setChatConsentAcceptedAndSyncConversation()

    internal abstract fun handleEndChatStartTimer(timerStartTime: Long, timerEndTime: Int)

    internal abstract fun declineTranslationConsent(text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun onAddVisitorConsentAccept(text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun onInputDialogClick(text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun onSendTextDialogNegative(text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun onSendTextConfirmed(text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun onTextActionClick(text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun onTextCancelClick(text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun onTextDialogClick(text: String?, dialog: DialogInterface, which: Int)

    internal abstract fun onDialogClick(dialog: DialogInterface, which: Int)

    internal abstract fun onDialogDismiss(dialog: DialogInterface)

    internal abstract fun handleDialogDismiss(dialog: DialogInterface)

    internal abstract fun handleAlertDismiss(dialog: DialogInterface)

    internal abstract fun onSendDialogNegative(dialog: DialogInterface, which: Int)

    internal abstract fun onSendConfirmed(dialog: DialogInterface, which: Int)

    internal abstract fun onAlertDialogClick(dialog: DialogInterface, which: Int)

    internal abstract fun deleteMessageOnConfirm(messageOperationData: MessageActionsBottomSheet.MessageOperationData, dialog: DialogInterface, which: Int)

    internal abstract fun onDepartmentSelected(department: Channel.Department, dialog: DialogInterface, which: Int)

    internal abstract fun startConversation(chat: SalesIQChat)

    internal abstract fun sendPreChatFormQuestion(question: Message?)

    /**
     * This and onAdvertiseBadgeClick are reached through forwarders that find the fragment from
     * the clicked view itself. They therefore run on the ChatFragment whose view tree contains
     * that view.
     */
    internal abstract fun handleAdvertiseBadge(view: View)

    internal abstract fun onAdvertiseBadgeClick(view: View)

    internal abstract fun onEditReplyClick(holder: ChatViewHolder, view: View)

    internal abstract fun showReopenLayout(chat: SalesIQChat?, requestKey: String, result: Bundle)

    internal abstract fun onAttachmentDialogClick(adapter: AttachmentDialogAdapter?, position: Int)

    // The steps of the smooth landing scroll: each gets the scroll's offset, list, animation flag, layout
    // manager, scroll offset, target position and the callback to run when it has landed.
    internal abstract fun scrollByOffsetAndPost(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>)

    /**
     * The companion forwarders for these four steps take the fragment as their last argument,
     * after the callback, and pass the other seven arguments through in the same order.
     */
    internal abstract fun reverseScrollAndPost(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>)

    internal abstract fun smoothScrollAndNotifyDeferred(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>)

    internal abstract fun smoothScrollThenNotify(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>)

    // The messages list's adapter.
    internal var messagesAdapter: MessagesAdapter? = null

    // The screen's views as its view binding (the view holder's), while the screen has them.
    internal val _binding: ChatViewHolder? get() = if (::chatViewHolder.isInitialized) chatViewHolder else null

    // The messages chosen to forward.
    internal var forwardMessageSet: Set<Message>? = null

    // The wait for a bot's trigger to answer.
    internal var botTriggerWaitingJob: Job? = null

    internal abstract fun loadMessagesToAdapter(messages: List<Message>)

    // Shares a file (or the stream it came from) as an attachment of the chat, off the caller's thread.
    internal fun shareFile(stream: InputStream?, file: File?, mimetype: String?, size: Long, fileName: String?, messageTime: Long?) {
        // Runs in the fragment's lifecycleScope, so the launched work is cancelled when the
        // fragment's lifecycle is destroyed. The arguments reach shareFileBody in a different
        // order, with false added as the last one.
        lifecycleScope.launch { shareFileBody(file, messageTime, stream, fileName, size, mimetype, false) }
    }

    // The suggestions shown above the message input.
    internal lateinit var currentSuggestionsLayout: View

    // The timer that ends the queue wait, and whether the reopen layout may show.
    internal var queueFinishTimer: Timer? = null

    /**
     * Starts as false and changes only when a subclass sets it.
     */
    internal var canShowReOpenLayout = false

    // The question to send once a reopen's brand status sync is done.
    internal var pendingReopenQuestion: Message? = null

    internal companion object {
        fun scrollToMessageHighlightMessage(fragment: ChatFragment, position: Int) = fragment.scrollToMessage(position, highlightMessage = true)

        // The screen's listener classes reach its handlers through these.
        @JvmStatic fun onHandOffBannerClick(fragment: ChatFragment, view: View) = fragment.onHandOffBannerClick(view)
        @JvmStatic fun onMultipleChatRestrictionClick(fragment: ChatFragment, view: View) = fragment.onMultipleChatRestrictionClick(view)
        @JvmStatic fun onRecyclerViewClick(fragment: ChatFragment, view: View) = fragment.onRecyclerViewClick(view)
        @JvmStatic fun onViewClicked(fragment: ChatFragment, view: View) = fragment.onViewClicked(view)
        @JvmStatic fun onAddVisitorConsentCancel(fragment: ChatFragment, text: String?, dialog: DialogInterface) = fragment.onAddVisitorConsentCancel(text, dialog)
        @JvmStatic fun onSendMessageConfirmed(fragment: ChatFragment, text: String?, dialog: DialogInterface) = fragment.onSendMessageConfirmed(text, dialog)
        @JvmStatic fun onTextDialogCancel(fragment: ChatFragment, text: String?, dialog: DialogInterface) = fragment.onTextDialogCancel(text, dialog)
        /**
         * The chat comes before the fragment here, and confirmJoinProactiveChat below has the same
         * order. Swapping them at a call site will not compile, because the types differ.
         */
        @JvmStatic fun onChatConsentConfirmed(chat: SalesIQChat?, fragment: ChatFragment, dialog: DialogInterface, which: Int) = fragment.onChatConsentConfirmed(chat, dialog, which)
        @JvmStatic fun confirmJoinProactiveChat(chat: SalesIQChat?, fragment: ChatFragment, dialog: DialogInterface, which: Int) = fragment.confirmJoinProactiveChat(chat, dialog, which)
        @JvmStatic fun onBotFileMessageAction(fragment: ChatFragment, message: Message?, dialog: DialogInterface, which: Int) = fragment.onBotFileMessageAction(message, dialog, which)
        @JvmStatic fun onBotFileSelectionConfirmed(fragment: ChatFragment, message: Message?, dialog: DialogInterface, which: Int) = fragment.onBotFileSelectionConfirmed(message, dialog, which)
        @JvmStatic fun onBotFileUploadDialogClick(fragment: ChatFragment, message: Message?, dialog: DialogInterface, which: Int) = fragment.onBotFileUploadDialogClick(message, dialog, which)
        @JvmStatic fun onCameraPermissionResult(fragment: ChatFragment, isGranted: Boolean) = fragment.onCameraPermissionResult(isGranted)
        @JvmStatic fun onMicrophonePermissionResult(fragment: ChatFragment, isGranted: Boolean) = fragment.onMicrophonePermissionResult(isGranted)
        @JvmStatic fun onBotFileSelectionResult(fragment: ChatFragment, result: ActivityResult) = fragment.onBotFileSelectionResult(result)
        @JvmStatic fun onFileChooserResult(fragment: ChatFragment, result: ActivityResult) = fragment.onFileChooserResult(result)
        @JvmStatic fun onFlowEvent(fragment: ChatFragment, result: ActivityResult) = fragment.onFlowEvent(result)
        @JvmStatic fun onPickMediaResult(fragment: ChatFragment, uri: Uri?) = fragment.onPickMediaResult(uri)
        /**
         * Returns the WindowInsetsCompat produced by the fragment's hook, so the caller receives
         * the hook's result rather than the insets it passed in.
         */
        @JvmStatic fun requestScrollToBottomOnKeyboardUp2(fragment: ChatFragment, view: View, insets: WindowInsetsCompat) = fragment.requestScrollToBottomOnKeyboardUp(view, insets)
        @JvmStatic fun onFragmentResult(fragment: ChatFragment, requestKey: String, result: Bundle) = fragment.onFragmentResult(requestKey, result)
        @JvmStatic fun showKeyboard2(fragment: ChatFragment) = fragment.showKeyboard()
        @JvmStatic fun onRecyclerViewReady(fragment: ChatFragment) = fragment.onRecyclerViewReady()
        @JvmStatic fun refreshLayout(fragment: ChatFragment) = fragment.refreshLayout()
        @JvmStatic fun scrollToBottomLater(fragment: ChatFragment) = fragment.scrollToBottomLater()
        @JvmStatic fun handleConfigurationChange(fragment: ChatFragment) = fragment.handleConfigurationChange()
        @JvmStatic fun confirmSendMessage(fragment: ChatFragment, respondedMessage: Message.RespondedMessage?, text: String?, dialog: DialogInterface, which: Int) =
            fragment.confirmSendMessage(respondedMessage, text, dialog, which)
        @JvmStatic fun updateTouchHelperAttachment(fragment: ChatFragment, isAttachable: Boolean) = fragment.updateTouchHelperAttachment(isAttachable)
        @JvmStatic fun refreshChatList(fragment: ChatFragment, shouldScroll: Boolean) = fragment.refreshChatList(shouldScroll)
        /**
         * isTranslationEnabled comes before the fragment here, unlike the neighbouring forwarders.
         */
        @JvmStatic fun confirmTranslationConsent(isTranslationEnabled: Boolean, fragment: ChatFragment, text: String?, dialog: DialogInterface, which: Int) =
            fragment.confirmTranslationConsent(isTranslationEnabled, text, dialog, which)
        @JvmStatic fun declineSendMessage(fragment: ChatFragment, respondedMessage: Message.RespondedMessage?, text: String?, dialog: DialogInterface, which: Int) =
            fragment.declineSendMessage(respondedMessage, text, dialog, which)
        @JvmStatic fun declineTranslationConsent(fragment: ChatFragment, text: String?, dialog: DialogInterface, which: Int) = fragment.declineTranslationConsent(text, dialog, which)
        @JvmStatic fun onAddVisitorConsentAccept(fragment: ChatFragment, text: String?, dialog: DialogInterface, which: Int) = fragment.onAddVisitorConsentAccept(text, dialog, which)
        @JvmStatic fun onInputDialogClick(fragment: ChatFragment, text: String?, dialog: DialogInterface, which: Int) = fragment.onInputDialogClick(text, dialog, which)
        @JvmStatic fun onSendTextDialogNegative(fragment: ChatFragment, text: String?, dialog: DialogInterface, which: Int) = fragment.onSendTextDialogNegative(text, dialog, which)
        @JvmStatic fun onSendTextConfirmed(fragment: ChatFragment, text: String?, dialog: DialogInterface, which: Int) = fragment.onSendTextConfirmed(text, dialog, which)
        @JvmStatic fun onTextActionClick(fragment: ChatFragment, text: String?, dialog: DialogInterface, which: Int) = fragment.onTextActionClick(text, dialog, which)
        @JvmStatic fun onTextCancelClick(fragment: ChatFragment, text: String?, dialog: DialogInterface, which: Int) = fragment.onTextCancelClick(text, dialog, which)
        @JvmStatic fun onTextDialogClick(fragment: ChatFragment, text: String?, dialog: DialogInterface, which: Int) = fragment.onTextDialogClick(text, dialog, which)
        @JvmStatic fun onDialogClick(fragment: ChatFragment, dialog: DialogInterface, which: Int) = fragment.onDialogClick(dialog, which)
        @JvmStatic fun onDialogDismiss(fragment: ChatFragment, dialog: DialogInterface) = fragment.onDialogDismiss(dialog)
        @JvmStatic fun handleDialogDismiss(fragment: ChatFragment, dialog: DialogInterface) = fragment.handleDialogDismiss(dialog)
        @JvmStatic fun handleAlertDismiss(fragment: ChatFragment, dialog: DialogInterface) = fragment.handleAlertDismiss(dialog)
        @JvmStatic fun onSendDialogNegative(fragment: ChatFragment, dialog: DialogInterface, which: Int) = fragment.onSendDialogNegative(dialog, which)
        @JvmStatic fun onSendConfirmed(fragment: ChatFragment, dialog: DialogInterface, which: Int) = fragment.onSendConfirmed(dialog, which)
        @JvmStatic fun onAlertDialogClick(fragment: ChatFragment, dialog: DialogInterface, which: Int) = fragment.onAlertDialogClick(dialog, which)
        /**
         * messageOperationData comes before the fragment here.
         */
        @JvmStatic fun deleteMessageOnConfirm(messageOperationData: MessageActionsBottomSheet.MessageOperationData, fragment: ChatFragment, dialog: DialogInterface, which: Int) =
            fragment.deleteMessageOnConfirm(messageOperationData, dialog, which)
        @JvmStatic fun onDepartmentSelected(fragment: ChatFragment, department: Channel.Department, dialog: DialogInterface, which: Int) = fragment.onDepartmentSelected(department, dialog, which)

        // The file-size notice's button (SendFileWithUriDialog's): closes the notice and opens the file picker again.
        // The advertise badge's clicks hold only the view: the fragment is the one whose view holds it.
        @JvmStatic fun handleAdvertiseBadge2(view: View) = FragmentManager.findFragment<ChatFragment>(view).handleAdvertiseBadge(view)
        /**
         * FragmentManager.findFragment walks up from the view to the fragment that owns it. It
         * throws IllegalStateException when the view is not inside any fragment's view, and a
         * fragment that is not a ChatFragment fails the cast to ChatFragment.
         */
        @JvmStatic fun onAdvertiseBadgeClick(view: View) = FragmentManager.findFragment<ChatFragment>(view).onAdvertiseBadgeClick(view)
        @JvmStatic fun onEditReplyClick(holder: ChatViewHolder, fragment: ChatFragment, view: View) = fragment.onEditReplyClick(holder, view)
        @JvmStatic fun showReopenLayout(fragment: ChatFragment, chat: SalesIQChat?, requestKey: String, result: Bundle) = fragment.showReopenLayout(chat, requestKey, result)
        @JvmStatic fun onAttachmentDialogClick(adapter: AttachmentDialogAdapter?, fragment: ChatFragment, position: Int) = fragment.onAttachmentDialogClick(adapter, position)
        /**
         * Only the fragment moves, from the last argument to the receiver. The callback is handed
         * over as it is, and this forwarder does not run it itself.
         */
        @JvmStatic fun scrollByOffsetAndPost(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>, fragment: ChatFragment) =
            fragment.scrollByOffsetAndPost(offset, recyclerView, animated, layoutManager, scrollOffset, target, callback)
        @JvmStatic fun reverseScrollAndPost(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>, fragment: ChatFragment) =
            fragment.reverseScrollAndPost(offset, recyclerView, animated, layoutManager, scrollOffset, target, callback)
        @JvmStatic fun smoothScrollAndNotifyDeferred(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>, fragment: ChatFragment) =
            fragment.smoothScrollAndNotifyDeferred(offset, recyclerView, animated, layoutManager, scrollOffset, target, callback)
        @JvmStatic fun smoothScrollThenNotify(offset: Int, recyclerView: RecyclerView, animated: Boolean, layoutManager: LinearLayoutManager, scrollOffset: Int, target: Int?, callback: Function0<*>, fragment: ChatFragment) =
            fragment.smoothScrollThenNotify(offset, recyclerView, animated, layoutManager, scrollOffset, target, callback)

        // The message actions sheet's and the transcript mail's dialog clicks hold only the dialog: they close it.
        @JvmStatic fun dismissDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()
        /**
         * This and dismissDialog both ignore which, so the positive, negative and neutral buttons
         * all simply close the dialog.
         */
        @JvmStatic fun onEmailTranscriptConfirm(dialog: DialogInterface, which: Int) = dialog.dismiss()

        // The share preview's close: takes the preview view off the window.
        @JvmStatic fun removePreviewView(windowManager: WindowManager, previewView: View, view: View) = windowManager.removeView(previewView)

        /**
         * The dialog may be null, and the file picker is still requested in that case. When a
         * dialog is present, the notice is closed before the picker is requested.
         */
        @JvmStatic fun onFileSizeNoticeClick(fragment: ChatFragment, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            fragment.openFilePicker()
        }
    }

    /**
     * Keeps the dialog returned by MobilistenAlertDialog.display in displayedAlertDialog,
     * replacing any earlier reference. It passes activity, which is null once the fragment is
     * detached.
     */
    private fun showAlertDialog(
        message: String,
        positiveButtonText: String,
        onClickPositive: (DialogInterface, Int) -> Unit,
        onDismiss: () -> Unit
    ) {
        displayedAlertDialog = MobilistenAlertDialog.display(
            activity = activity,
            message = message,
            positiveButtonText = positiveButtonText,
            onClickPositive = onClickPositive,
            onDismiss = onDismiss
        )
    }

    /**
     * Does the same lookup as getChatById: LiveChatUtil.getChat with the given temporary id.
     */
    private suspend fun makeOfflineRequestSalesIQChat(temporaryChatId: String): SalesIQChat? = LiveChatUtil.getChat(temporaryChatId)

    private suspend fun getChatById(chatId: String): SalesIQChat? = LiveChatUtil.getChat(chatId)

    private suspend fun getChatByConversationId(conversationId: String): SalesIQChat? = LiveChatUtil.getChatFromConvID(conversationId)

    /**
     * Passes currentChatId as it stands, including when it is null.
     */
    private suspend fun getCurrentChat(): SalesIQChat? = LiveChatUtil.getChat(currentChatId)

    /**
     * Looks the chat up by currentConversationId first, and falls back to currentChatId only when
     * that lookup returns null. The result is null only if both lookups return null. Example: if
     * both ids are set but no chat is stored for the conversation id, the chat found by
     * currentChatId is returned.
     */
    private suspend fun fetchChat(): SalesIQChat? {
        return LiveChatUtil.getChatFromConvID(currentConversationId) ?: LiveChatUtil.getChat(currentChatId)
    }

    /**
     * Acts only when no chat is found; when fetchChat returns a chat, this returns without doing
     * anything. Being suspend, it must run in a coroutine. The lookup runs on Dispatchers.IO, and
     * the dialog code after it runs back on the caller's dispatcher, which must be the main thread
     * because it touches views and dialogs.
     */
    private suspend fun handleChatUnavailable(intent: Intent) {
        val chat = withContext(Dispatchers.IO) {
            fetchChat()
        }
        if (chat.isNull()) {
            // Reads the Intent's boolean extra is_expired, which defaults to false. An intent
            // without that extra therefore gets the conversation-unavailable text, not the
            // timed-out text.
            val isExpired = intent.getBooleanExtra("is_expired", false)
            val info = if (isExpired) {
                getString(R.string.siq_mobilisten_chat_timed_out)
            } else {
                getString(R.string.mobilisten_conversation_unavailable)
            }
            val positiveButtonText = getString(R.string.mobilisten_common_okay)
            // There are two outcomes. An expired chat whose input text satisfies isNotNullAndEmpty
            // gets a toast plus an alert built from context. Every other missing-chat case hides
            // the keyboard and goes through showAlertDialog. Example: with is_expired false, the
            // second branch is taken whatever the input holds. The check reads chatViewHolder
            // directly, so the view holder must already be set.
            if (isExpired && chatViewHolder.msgEditText.text.toString().isNotNullAndEmpty()) {
                MobilistenUtil.showToast(info)
                // This alert is not stored in displayedAlertDialog. Its button and its dismissal
                // both call activity?.finish(), which does nothing once the fragment is detached.
                MobilistenAlertDialog.display(
                    activity = context,
                    message = info,
                    positiveButtonText = positiveButtonText,
                    onDismiss = { activity?.finish() },
                    onClickPositive = { _, _ -> activity?.finish() }
                )
            } else {
                // view is null before onCreateView and after onDestroyView, so the keyboard is
                // hidden only while the fragment has a view.
                if (view.isNotNull()) {
                    LiveChatUtil.hideKeyboard(view)
                }
                // Unlike the branch above, this path stores the alert in displayedAlertDialog,
                // through showAlertDialog.
                showAlertDialog(
                    info,
                    positiveButtonText,
                    { _, _ -> activity?.finish() },
                    { activity?.finish() }
                )
            }
        }
    }


    /**
     * A function object from Message? to Unit. A null message is ignored. Otherwise the message's
     * uniqueID is put into the view model's replyMessageUId first, so the view model already holds
     * the reply target when showEditReplyLayout runs.
     */
    private class ItemTouchHelperMessageHandler(
        private val fragment: ChatFragment
    ) : (Message?) -> Unit {
        override fun invoke(message: Message?) {
            message?.let {
                fragment.chatViewModel.replyMessageUId.value = message.uniqueID
                // The shared template MessageOperationData.reply is copied with only message
                // replaced, so the template itself is never changed and stays usable for later
                // replies.
                val messageOperationData = MessageActionsBottomSheet.MessageOperationData.reply.copy(
                    message = message
                )
                fragment.showEditReplyLayout(messageOperationData)
            }
        }
    }

    /**
     * A function object run with the MessageOperationData chosen in the actions sheet. It
     * dispatches on messageAction; Copy, Reply, Edit, Delete and Retry each have a branch, and any
     * other action is only logged.
     */
    private class MessageActionsHandler(
        private val fragment: ChatFragment
    ) : (MessageActionsBottomSheet.MessageOperationData) -> Unit {
        override fun invoke(it: MessageActionsBottomSheet.MessageOperationData) {
            when (it.messageAction) {
                // Copies content, and falls back to comment when content is null. When the message
                // is null, or both fields are null, nothing is copied and no error is raised.
                MessageAction.Copy -> (it.message?.content ?: it.message?.comment)?.let(LiveChatUtil::copyText)

                // Reply and Edit share one layout. The operation data is passed unchanged, so its
                // messageAction still says which of the two was picked.
                MessageAction.Reply, MessageAction.Edit -> fragment.showEditReplyLayout(it)

                MessageAction.Delete -> {
                    // The confirmation is shown only while the fragment has an activity, and it is
                    // stored in displayedAlertDialog. Its text is the delete-message string when
                    // uniqueID satisfies isNotNullAndEmpty, and the local-message string
                    // otherwise. Nothing is deleted until the positive button is pressed; the
                    // negative button only dismisses.
                    fragment.activity?.let { context ->
                        fragment.displayedAlertDialog = MobilistenAlertDialog.display(
                            activity = context,
                            title = fragment.getString(R.string.mobilisten_delete_message_alert_dialog_title),
                            message = fragment.getString(
                                if (it.message?.uniqueID.isNotNullAndEmpty()) {
                                    R.string.mobilisten_delete_message_alert_dialog_message
                                } else {
                                    R.string.mobilisten_delete_local_message_alert_dialog_message
                                }
                            ),
                            positiveButtonText = fragment.getString(R.string.mobilisten_delete_message_alert_dialog_positive_button),
                            positiveButtonTextColor = ResourceUtil.getColorAttribute(fragment.activity, R.attr.siq_chillie_red),
                            onClickPositive = { dialog, _ ->
                                dialog.dismiss()
                                val message = it.message
                                if (message?.conversationId != null) {
                                    // After dismissing, a message that has a conversationId and
                                    // Failure status is removed through the local delete, by
                                    // chatId and id, with isOfflineMessage set to true. The remote
                                    // path is never taken for a failed message.
                                    if (message.status == Message.Status.Failure) {
                                        fragment.chatViewModel.deleteMessage(
                                            chatId = message.chatId,
                                            messageId = message.id,
                                            isOfflineMessage = true
                                        )
                                    } else {
                                        // For any other status with a conversationId, the remote
                                        // delete receives the conversationId in its chatId
                                        // parameter and uses uniqueID as the key.
                                        fragment.chatViewModel.deleteMessageFromRemote(
                                            chatId = message.conversationId,
                                            uniqueId = message.uniqueID
                                        )
                                    }
                                } else if (message != null) {
                                    // A message without a conversationId is deleted locally by
                                    // chatId and id without the offline flag. A null message takes
                                    // none of the three paths, so nothing is deleted.
                                    fragment.chatViewModel.deleteMessage(
                                        chatId = message.chatId,
                                        messageId = message.id
                                    )
                                }
                            },
                            negativeButtonText = fragment.getString(R.string.mobilisten_delete_message_alert_dialog_negative_button),
                            onClickNegative = { dialog, _ -> dialog.dismiss() },
                            cancelable = true
                        )
                    }
                }

                // A null message skips onRetry.
                MessageAction.Retry -> it.message?.let(fragment::onRetry)

                else -> {
                    // Any other action only reaches the log, so a new MessageAction value has no
                    // effect unless it gets its own branch here.
                    LiveChatUtil.log("Unhandled message action: ${it.messageAction}")
                }
            }
        }
    }
}
