/*
 * Decides how a closed chat is reopened: in its own department, in the channel's only department,
 * or through a pre-chat form shown in reopen mode. On the form path, a fragment result listener is
 * registered before the form is added, so the form's result brings up the chat fragment's reopen
 * layout. showReopenLayout sets the reopen flag, shows the reopen views, and runs the reopen click
 * handler unless the chat status is 3 or 4.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction

import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun reopenChat(
    departments: List<Channel.Department>,
    shouldFallbackDepartmentsOnReopenIfOffline: Boolean,
    salesIQChat: SalesIQChat,
    fragment: ChatFragment,
    message: Message?,
) {
    // With fallback enabled, the chat's own department also counts as unavailable when the list
    // marks it offline. For example, fallback on and the department found with isOnline false
    // gives false, so the else branch runs. A department missing from the list never counts as
    // offline, but it already fails the first check.
    val isDepartmentAvailable = departments.isNotEmpty() && departments.any { it.id == salesIQChat.deptid }
    val isDepartmentFallbackEnabled = shouldFallbackDepartmentsOnReopenIfOffline
    val isDepartmentOffline = departments.firstOrNull { it.id == salesIQChat.deptid }?.isOnline == false
    val isDepartmentAvailableForReopen =
        isDepartmentAvailable && !(isDepartmentFallbackEnabled && isDepartmentOffline)
    if (isDepartmentAvailableForReopen) {
        LiveChatUtil.log("Department is available in the channel, reopening chat")
        fragment.reopenConversation(message, salesIQChat)
    } else {
        // singleOrNull returns a department only when the list holds exactly one, so an empty list
        // or several departments lead to the form.
        val department = departments.singleOrNull()
        if (department != null) {
            LiveChatUtil.log("Only one department is available in the channel, reopening chat in that department")
            // The chat is moved to that department and passed to syncConversation before the
            // fragment reopens it, so both the stored copy and fragment.salesIQChat carry the new
            // department.
            salesIQChat.deptid = department.id
            salesIQChat.departmentName = department.name
            CursorUtility.syncConversation(salesIQChat)
            fragment.salesIQChat = salesIQChat
            fragment.reopenConversation(message, salesIQChat)
        } else {
            // The start-chat callback for this conversation gets a failure saying user input is
            // awaited, and then the form opens.
            ConversationsHelper.invokeStartChatCallback(
                salesIQChat.convID,
                SalesIQResult.failure(SalesIQError.WaitingForUserInputToStartChatAsPreChatFormEnabled),
            )
            LiveChatUtil.log("Department is not available in the channel to reopen chat, opening pre chat form in reopen mode")
            val prechatFormFragment =
                PrechatFormFragment().apply {
                    arguments =
                        Bundle().apply {
                            putString("chid", salesIQChat.chid)
                            putString("acknowledgement_key", salesIQChat.convID)
                            // A question is passed only when a message was given.
                            message?.let {
                                putString("question", it.content)
                            }
                            putBoolean("is_reopen_chat_form", true)
                        }
                }
            // The listener is bound to the chat fragment as lifecycle owner and is set before the
            // form is committed.
            fragment.parentFragmentManager.setFragmentResultListener(
                "chat_fragment_result_listener",
                fragment,
            ) { requestKey, result ->
                showReopenLayout(
                    fragment = fragment,
                    chat = salesIQChat,
                    requestKey = requestKey,
                    result = result,
                )
            }
            fragment.parentFragmentManager.beginTransaction().apply {
                add(R.id.siq_articles_framelayout, prechatFormFragment, PrechatFormFragment::class.java.name)
                addToBackStack(PrechatFormFragment::class.java.name)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            }.commitAllowingStateLoss()
        }
    }
}

internal fun showReopenLayout(
    fragment: ChatFragment,
    chat: SalesIQChat,
    requestKey: String?,
    result: Bundle?,
) {
    fragment.canShowReOpenLayout = true
    fragment.chatViewHolder.reopenGroup.visibility = View.VISIBLE
    // Statuses 3 and 4 only show the layout, while any other status also triggers the reopen
    // button handling at once.
    if (!(chat.status == 4 || chat.status == 3)) {
        fragment.handleReopenButtonClick()
    }
}
