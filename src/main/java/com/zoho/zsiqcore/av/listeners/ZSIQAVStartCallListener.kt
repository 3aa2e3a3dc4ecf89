package com.zoho.zsiqcore.av.listeners

import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData

/**
 * Implementers must supply onSuccess and onFailure; updateCallWaitingState has an empty default
 * body, so overriding it is optional.
 */
interface ZSIQAVStartCallListener {
    suspend fun onSuccess(rtcpData: ZSIQAVRtcpData)
    suspend fun onFailure(error: Any?, log: String? = null)

    /**
     * Callback to notify clients when call is waiting for agent accept
     * @param stateName - Current state name
     * @param count - No of chats waiting in queue
     * @param showQueueCount - Whether the queue count should be shown
     */
    suspend fun updateCallWaitingState(stateName: Int, count: String, showQueueCount: Boolean = true) {

    }
}
