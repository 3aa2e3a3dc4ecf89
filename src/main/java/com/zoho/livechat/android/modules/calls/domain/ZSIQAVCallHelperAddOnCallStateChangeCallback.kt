/*
 * Hands the new call state to the helper's state-change callback on the main dispatcher, then
 * stores it as the current call state.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.zsiqcore.av.model.enumTypes.CallState

suspend fun addOnCallStateChangeCallback(state: CallState) {
    MobilistenCoroutine.dispatchInMain {
        ZSIQAVCallHelper.sendCallStateChangeCallback(state, null)
    }
    ZSIQAVCallHelper.currentCallState = state
}
