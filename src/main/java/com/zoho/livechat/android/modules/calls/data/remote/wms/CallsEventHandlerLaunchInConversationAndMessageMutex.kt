/*
 * Runs a suspending block in the receiver scope while holding the conversation-and-message mutex,
 * and unlocks it in finally even if the block throws.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.launchInConversationAndMessageMutex(block: suspend CoroutineScope.() -> Unit) {
    val mutex = MobilistenCoroutine.MutexLock.conversationAndMessage
    mutex.lock()
    try {
        block.invoke(this)
    } finally {
        mutex.unlock()
    }
}
