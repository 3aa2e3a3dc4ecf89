/*
 * A TimerTask that, when it fires, stores the fragment's current context in the shared ObjectRef.
 * It then launches a queue timer update on the fragment's lifecycle scope, using queueEndTime
 * multiplied by queuePosition.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.utils.LiveChatUtil
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class ChatFragmentQueueFinishTimerTask(
    private val context: Ref.ObjectRef<Context>,
    private val fragment: ChatFragment
) : TimerTask() {
    override fun run() {
        // The caller holding this ref sees the latest context, which is null once the fragment is
        // detached.
        context.element = fragment.context
        if (context.element == null || fragment.salesIQChat == null) {
            LiveChatUtil.log("Fragment context or salesIQChat is null, cannot start queue finish timer")
            return
        }
        
        fragment.lifecycleScope.launch {
            val queueStartTime = fragment.salesIQChat!!.queueStartTime
            // Converting the position to Long makes the product a Long: an end time of 30 at
            // position 4 gives 120 before getInteger.
            val queuePosition = fragment.salesIQChat!!.queuePosition.toLong()
            fragment.handleQueueTimer(
                queueStartTime,
                LiveChatUtil.getInteger(fragment.salesIQChat!!.queueEndTime * queuePosition).toInt()
            )
        }
        // The field is cleared only on this path; the early return above leaves it set.
        fragment.queueFinishTimer = null
    }
}
