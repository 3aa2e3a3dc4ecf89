// Stand-in for the chat SDK core's calls repository (the core is not in the first commit): the stored
// channel's departments; no call server can be had, so every call request answers CallsDisabled.
package com.zoho.livechat.android.modules.calls.data.repositories

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.entities.CallStatus
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.zsiqcore.av.model.enumTypes.CallAction

/**
 * Every call request here (initiateCall, updateAction, updateActivity, checkStatus and
 * updateConnectedState) fails with CallsDisabled's message and code, without reaching a server.
 * Only getDepartments succeeds, giving the stored channel's departments or an empty list.
 */
internal class CallsRepository private constructor() : BaseCallsRepository {
    private fun <T> callsDisabled(): SalesIQResult<T> =
        SalesIQResult.failure(SalesIQResult.Error(SalesIQError.CallsDisabled.message, SalesIQError.CallsDisabled.code))

    override fun getDepartments(ignoreCustomApiCache: Boolean): SalesIQResult<List<Channel.Department>> =
        SalesIQResult.success(CommonUtil.channel?.departments.orEmpty())

    override suspend fun initiateCall(
        conversationId: String,
        attenderName: String?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?
    ): SalesIQResult<Unit> = callsDisabled()

    override suspend fun updateAction(conversationId: String?, mediaId: String, callAction: CallAction): SalesIQResult<MediaResponse> = callsDisabled()

    override suspend fun updateActivity(mediaId: String, mediaAction: MediaAction, addInfo: JsonObject?): SalesIQResult<Unit> = callsDisabled()

    override suspend fun checkStatus(mediaId: String?): SalesIQResult<CallStatus> = callsDisabled()

    override suspend fun updateConnectedState(mediaId: String): SalesIQResult<Unit> = callsDisabled()

    companion object {
        private val repository by lazy { CallsRepository() }

        fun getInstance(): CallsRepository = repository
    }
}
