// Stand-in for the chat SDK core's utility class (the members the app's chat code calls): log
// writes to the system log under the SDK's tag; the chat look-ups read the conversations table
// (CursorUtility) by chat id, conversation id, or either, and a type's conversations; the keyboard
// is hidden and a text copied as the chat screen asks; the chat's language is the one the app set, if any;
// the screen name is init's app key; the visitor's ids; tasks run on one background executor; the
// multiple-chat restriction (no brand settings are served: one open chat at a time, as the ZohoSalesIQ
// stand-in's Chat refuses a second); no form context (no brand form is served); the visitor's session id;
// the feedback dialog (the SDK's, not in the first commit: none opens); chat events for the app's chat
// listener (the app registers none: logged); whether chats can be started, the one-open-chat rule, the
// waiting triggered chat, the chat waiting time (none configured) and the anonymous visitor's name.
package com.zoho.livechat.android.utils

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.result.entities.ChatError
import com.zoho.livechat.android.provider.CursorUtility

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.provider.MobilistenInitProvider

object LiveChatUtil {
    private const val TAG = "LiveChat"

    @JvmStatic
    fun getLanguageOrNull(): String? = ZohoSalesIQ.Chat.getLanguage()

    /** The same, in the call form the chat screen's trigger step uses. */
    @JvmStatic
    fun getLanguage(): String? = getLanguageOrNull()

    /** A chat event for the app's chat listener: the app registers none, so it is logged. */
    @JvmStatic
    fun triggerChatListener(event: String, chatId: String?, error: ChatError?) = log("$event $chatId ${error?.message}")

    /** The same, for an event about a whole chat. */
    @JvmStatic
    fun triggerChatListener(event: String, chat: SalesIQChat?) = triggerChatListener(event, chat?.chid, null)

    /** Whether chats can be started: once init has run (no brand presence is served). */
    @JvmStatic
    fun isChatEnabled(): Boolean = ZohoSalesIQ.appKey != null

    /** No brand settings are served: one open chat at a time (see checkMultipleChatRestriction). */
    @JvmStatic
    fun isMultipleChatsDisabled(): Boolean = true

    /** Whether the conversations table holds a triggered chat that is waiting (status 5). */
    @JvmStatic
    fun isTriggerChatAvailable(): Boolean = getAllChats(SalesIQChat.Type.Chat).any { it.isTriggeredChat == true && it.status == 5 }

    /** Removes the waiting triggered chats from the conversations table. */
    @JvmStatic
    fun deleteTriggerChat() {
        getAllChats(SalesIQChat.Type.Chat).filter { it.isTriggeredChat == true && it.status == 5 }
            .forEach { CursorUtility.deleteConversation(null, it.convID, it.chid, false, false) }
    }

    /** The seconds a new chat waits for an operator before its waiting timer ends: none is configured (no brand settings are served). */
    @JvmStatic
    fun getChatWaitingTime(): String? = null

    /** Whether [name] is no visitor's own: empty, or the anonymous visitor's id. */
    @JvmStatic
    fun isAnnonVisitorbyName(name: String?): Boolean = name.isNullOrBlank() ||
        name == DeviceConfig.getPreferences()?.getString(CommonPreferencesLocalDataSource.SharedPreferenceKeys.AnonymousVisitorId, null)

    private val executor by lazy { java.util.concurrent.Executors.newSingleThreadExecutor() }

    /** Runs [task] on the SDK's background executor; a failure is logged. */
    @JvmStatic
    fun submitTaskToExecutorServiceSafely(task: Runnable) {
        executor.execute { runCatching { task.run() }.onFailure { log(it) } }
    }

    /** The SDK's visitor (init's `avuid`). */
    @JvmStatic
    fun getAVUID(): String? = ZohoSalesIQ.avuid

    /** The visitor's chat id, from the SDK's sensitive preferences; null before init. */
    @JvmStatic
    fun getCVUID(): String? = MobilistenInitProvider.application()?.let { CommonPreferencesLocalDataSource.getInstance(it).getCVUID() }

    /** The chat server's screen name of the SDK: init's app key. */
    @JvmStatic
    fun getScreenName(): String? = ZohoSalesIQ.appKey

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    @JvmStatic
    fun log(throwable: Throwable?) {
        Log.d(TAG, "error", throwable)
    }

    @JvmStatic
    fun getChat(chatId: String?): SalesIQChat? = chatId?.let { id -> CursorUtility.findConversation { it.chid == id } }

    @JvmStatic
    fun getChatFromConvID(conversationId: String?): SalesIQChat? = conversationId?.let { id -> CursorUtility.findConversation { it.convID == id } }

    /** The conversation whose chat id or conversation id is [id]. */
    @JvmStatic
    fun getChatWithAnyId(id: String?): SalesIQChat? = getChat(id) ?: getChatFromConvID(id)

    /** The call conversation whose chat id or conversation id is [id]. */
    @JvmStatic
    fun getCall(id: String?): SalesIQChat? = id?.let { CursorUtility.findConversation { chat -> chat.type == SalesIQChat.Type.Call && (chat.chid == it || chat.convID == it) } }

    /** The stored conversations of [type]. */
    @JvmStatic
    fun getAllChats(type: SalesIQChat.Type): List<SalesIQChat> = CursorUtility.findConversations { it.type == type }

    /** The legacy API's record of [chat]. */
    @JvmStatic
    fun getVisitorChatObject(chat: SalesIQChat): VisitorChat = VisitorChat(chat.chid, chat.departmentName, chat.lastmsgtime)

    /** The visitor's name as last entered in the name dialog. */
    @Volatile
    var visitorName: String? = null
        private set

    /** Save click of the name dialog: a non-blank entry becomes the visitor's name and the dialog closes. */
    @JvmStatic
    fun e(nameField: EditText, dialog: Dialog, view: View?) {
        val name = nameField.text?.toString()?.trim().orEmpty()
        if (name.isNotEmpty()) {
            visitorName = name
            dialog.dismiss()
        }
    }

    /** Hides the soft keyboard that [view]'s window shows. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Puts [text] on the clipboard of the application that init was given. */
    @JvmStatic
    fun copyText(text: String) {
        val clipboard = ZohoSalesIQ.application?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /** The SDK's feedback dialog for a chat, seeded with a rating: its screen is not in the first commit, so none opens. */
    @JvmStatic
    fun showFeedbackDialog(context: Context?, chat: SalesIQChat?, rating: Int) {}

    /** Whether the visitor still has to accept the chat consent: until it is stored as given. */
    @JvmStatic
    fun requireChatGDPRConsent(): Boolean = DeviceConfig.getPreferences()?.getBoolean("chat_gdpr_consent", false) != true

    /** [value] (a number or its text) as an int; 0 when it is neither. */
    @JvmStatic
    fun getInteger(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull() ?: 0
        else -> 0
    }

    /** Whether a new chat is refused because one is open: a chat in the conversations table not ended (3) or missed (4). */
    @JvmStatic
    fun checkMultipleChatRestriction(): Boolean = getAllChats(SalesIQChat.Type.Chat).any { it.status != 3 && it.status != 4 }

    /** Whether a form's questions are being asked in the chat: never, since no brand form is served. */
    @JvmStatic
    fun isFormContextStarted(): Boolean = false

    /** The visitor's session id, as the SDK's preferences keep it. */
    @JvmStatic
    fun getSID(): String? = MobilistenInitProvider.application()?.let { CommonPreferencesLocalDataSource.getInstance(it).getSessionId() }
}
