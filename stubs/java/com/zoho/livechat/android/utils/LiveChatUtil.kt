// Stand-in for the chat SDK core's utility class (the members the app's chat code calls): log
// writes to the system log under the SDK's tag; the chat look-ups read the conversations table
// (CursorUtility) by chat id, conversation id, or either.
package com.zoho.livechat.android.utils

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.CursorUtility

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.EditText

object LiveChatUtil {
    private const val TAG = "LiveChat"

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
}
