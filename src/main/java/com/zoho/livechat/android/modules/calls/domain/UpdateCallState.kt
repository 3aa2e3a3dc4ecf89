/*
 * Reports a call state change through MobilistenCallsApisHelper.updateCallStateChange, always
 * passing null as the second argument.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApisHelper
import com.zoho.zsiqcore.av.model.enumTypes.CallState

internal fun updateCallState(callState: CallState) {
    MobilistenCallsApisHelper.updateCallStateChange(callState, null)
}
