// Stand-in for the chat SDK core's coroutine scopes: the application-wide scopes (on the main thread)
// and a hand-off to the main thread; the lock that keeps conversation and message updates apart.
package com.zoho.livechat.android.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object MobilistenCoroutine {
    @JvmStatic
    val applicationMainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    val applicationScope: CoroutineScope get() = applicationMainScope

    /** Runs [block] on the main thread, from the application scope. */
    @JvmStatic
    fun dispatchInMain(block: suspend CoroutineScope.() -> Unit) = applicationMainScope.launch(Dispatchers.Main, block = block)

    object MutexLock {
        /** Held while a conversation and its messages are changed together. */
        @JvmStatic
        val conversationAndMessage: Mutex = Mutex()
    }
}
