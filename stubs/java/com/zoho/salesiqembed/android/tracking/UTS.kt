// Stand-in: the chat SDK's visitor-tracking service. No tracking server can be had here; it keeps
// the last result that a tracking request handed it.
package com.zoho.salesiqembed.android.tracking

class UTS {
    @JvmField
    var lastResult: Any? = null

    companion object {
        /** A tracking request finished with [result]. */
        @JvmStatic
        fun a(manager: UTS, result: Any?) {
            manager.lastResult = result
        }
    }
}
