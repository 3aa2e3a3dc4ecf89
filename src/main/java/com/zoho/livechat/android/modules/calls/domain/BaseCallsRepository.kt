/*
 * Defines the data contract for calls: looking up departments, starting a call for a conversation,
 * sending call actions and activity events keyed by media id, checking a call's status and marking
 * it connected. Each result is wrapped in SalesIQResult, so failures come back as values. Every
 * member except getDepartments is a suspend function and must be called from a coroutine.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.entities.CallStatus
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.zsiqcore.av.model.enumTypes.CallAction

interface BaseCallsRepository {
    /**
     * This is not a suspend function, so it runs synchronously on the caller's thread.
     */
    fun getDepartments(ignoreCustomApiCache: Boolean): SalesIQResult<List<Channel.Department>>
    suspend fun initiateCall(
        conversationId: String,
        attenderName: String?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?
    ): SalesIQResult<Unit>

    /**
     * conversationId may be null, but mediaId is required, and success carries a MediaResponse.
     */
    suspend fun updateAction(
        conversationId: String?,
        mediaId: String,
        callAction: CallAction,
    ): SalesIQResult<MediaResponse>

    suspend fun updateActivity(
        mediaId: String,
        mediaAction: MediaAction,
        addInfo: JsonObject?,
    ): SalesIQResult<Unit>

    /**
     * mediaId is nullable here, unlike the other media calls.
     */
    suspend fun checkStatus(mediaId: String?): SalesIQResult<CallStatus>

    suspend fun updateConnectedState(mediaId: String): SalesIQResult<Unit>
}
