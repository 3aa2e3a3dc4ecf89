/*
 * Declares what a host can do with calls: start and end a call, read conversations, switch between
 * full-screen and floating display, set the title and component visibility, and observe call
 * state. Reading conversations and ending a call suspend and return a SalesIQResult, while
 * starting a call reports through an optional callback instead.
 */
package com.zoho.salesiq.mobilisten.calls.core.contracts

import android.view.ViewGroup
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

interface MobilistenApi {
    val isEnabled: Boolean
    /**
     * Does not suspend: the outcome arrives through completion, which may be omitted. Both id and
     * conversationAttributes default to null.
     */
    fun start(id: String? = null, displayActiveCall: Boolean, conversationAttributes: SalesIQConversationAttributes? = null, completion: ((SalesIQResult<SalesIQConversation>)->Unit)? = null)
    suspend fun get(id: String): SalesIQResult<SalesIQConversation>
    suspend fun getList(): SalesIQResult<List<SalesIQConversation>>
    suspend fun end(): SalesIQResult<SalesIQConversation>
    fun enterFullScreen()
    fun enterFloatingMode()
    fun getStatusBarView(isDarkMode: Boolean): ViewGroup
    fun setVisibility(componentName: String, visibility: Boolean)
    fun setTitle(online: String?, offline: String?)
    fun getCurrentState(): CallState?
    fun addOnCallStateChangeCallback(statusChangeListener: (CallState?, CallAction?) -> Unit)
    fun removeOnCallStateChangeCallback(statusChangeListener: (CallState?, CallAction?) -> Unit)
    fun setReplayMessages(messages: List<String>)
    fun getCurrentCallId(): String?
    fun isIncomingCall(): Boolean?
}
