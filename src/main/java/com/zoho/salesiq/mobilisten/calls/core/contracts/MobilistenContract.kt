/*
 * Callbacks a calls implementation receives: setApiInterface hands it the Application and a
 * MobilistenApi, and the other methods report call state, errors, queue position and the call view
 * opening or closing.
 */
package com.zoho.salesiq.mobilisten.calls.core.contracts

import android.app.Application
import com.zoho.livechat.android.modules.common.ui.result.entities.CallError
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

interface MobilistenContract {
    fun setApiInterface(application: Application, mobilistenApi: MobilistenApi)

    fun onCallStatusChanged(callState: CallState?, callAction: CallAction?)

    fun onCallError(error: CallError)

    fun onQueuePositionChanged(conversationId: String, position: Int)

    fun onCallViewOpened()

    fun onCallViewClosed()
}
