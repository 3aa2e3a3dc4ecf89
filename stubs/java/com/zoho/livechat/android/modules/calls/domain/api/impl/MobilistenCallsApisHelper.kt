// Stand-in for the chat SDK's bridge to its call library: it records the last call state and action
// it is told of (the call library itself can't be had).
package com.zoho.livechat.android.modules.calls.domain.api.impl

import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

object MobilistenCallsApisHelper {
    var lastCallState: CallState? = null
        private set
    var lastCallAction: CallAction? = null
        private set

    @JvmStatic
    fun updateCallStateChange(callState: CallState?, callAction: CallAction?) {
        lastCallState = callState
        lastCallAction = callAction
    }
}
