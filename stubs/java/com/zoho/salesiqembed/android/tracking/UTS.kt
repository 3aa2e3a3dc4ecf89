// Stand-in: the chat SDK's visitor-tracking service. No tracking server can be had here; it keeps
// the last result that a tracking request handed it; the SDK's keep-alive worker
// (VTSWebSocketKeepAliveWorker) syncs and listens on it.
package com.zoho.salesiqembed.android.tracking

import com.zoho.messenger.comm.KeepAliveConnection

class UTS : KeepAliveConnection() {
    @JvmField
    var lastResult: Any? = null

    companion object {
        private val instance = UTS()

        @JvmStatic
        fun getInstance(): UTS = instance

        /** A tracking request finished with [result]. */
        @JvmStatic
        fun a(manager: UTS, result: Any?) {
            manager.lastResult = result
        }
    }
}
