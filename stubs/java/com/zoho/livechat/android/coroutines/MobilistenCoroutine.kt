// Stand-in for the chat SDK core's coroutine scopes: the application-wide scopes (on the main thread)
// and a hand-off to the main thread.
package com.zoho.livechat.android.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object MobilistenCoroutine {
    @JvmStatic
    val applicationMainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    val applicationScope: CoroutineScope get() = applicationMainScope

    /** Runs [block] on the main thread, from the application scope. */
    @JvmStatic
    fun dispatchInMain(block: suspend CoroutineScope.() -> Unit) = applicationMainScope.launch(Dispatchers.Main, block = block)
}
