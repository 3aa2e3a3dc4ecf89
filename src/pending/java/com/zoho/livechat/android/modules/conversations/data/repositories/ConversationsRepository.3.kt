package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import com.zoho.livechat.android.ResourceIds
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.toIntOr
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData
import java.text.DecimalFormat

class ConversationsRepository(private val application: Application) : BaseConversationsRepository {
    // Runs once a new chat has been created: clears prior context, updates call state for queued
    // or connecting calls, joins the conversation and notifies the listener.
    private suspend fun onNewChatSuccess(
        conversationResponse: ConversationResponse?,
        acknowledgementKey: String,
        isTriggeredChat: Boolean,
        questionEntity: Message?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?
    ) {
        // A null response returns at once, so neither the call listener nor the conversation
        // listeners hear anything.
        conversationResponse ?: return
        clearOngoingContextData(conversationResponse.acknowledgementKey)

        getCommonPreferencesInMemoryDataSource().conversationAttributesList[acknowledgementKey]?.let { attributes ->
            // Keeps the first five attributes and clears the last one
            getCommonPreferencesInMemoryDataSource().conversationAttributesList[acknowledgementKey] = attributes.copy(
                attributes.component1(),
                attributes.component2(),
                attributes.component3(),
                attributes.component4(),
                attributes.component5(),
                null
            )
        }

        // Non-call conversations skip the call handling and go straight to the final update.
        if (conversationResponse.type == ConversationResponse.Type.Call) {
            val mediaData = conversationResponse.mediaData

            // Either a queue type or a Queue media operation counts as queued; no conversation
            // join and no RTCP data happen then.
            if (conversationResponse.queueType != null || mediaData?.operation == MediaResponse.Operation.Queue) {
                ZSIQAVCallHelper.updateUserData(conversationResponse.id, mediaData?.mediaId)
                // The position is padded to two digits, e.g. "3" gives "03", and a value that does
                // not parse falls back to 1, giving "01". The flag is true only when the stored
                // preference is exactly true.
                zsiqavStartCallListener?.updateCallWaitingState(
                    ResourceIds.string.siq_call_in_queue_title,
                    DecimalFormat("00").format(
                        conversationResponse.currentPosition.toIntOr(1)
                    ),
                    getCommonPreferencesLocalDataSource().getBoolean(
                        PreferenceKey.CallsQueuePosition.getValue()
                    ).data == true
                )
            } else if (mediaData == null) {
                // Not queued and no media data means the call cannot start, but the conversation
                // is still updated below.
                zsiqavStartCallListener?.onFailure(application.getString(ResourceIds.string.call_state_failed))
            } else {
                // The join is skipped when there is no chat id.
                conversationResponse.chatId?.let { joinConversation(it, conversationResponse.id) }
                if (zsiqavStartCallListener != null) {
                    // A missing channel call configuration gives an empty app name.
                    val zsiqavRtcpData = ZSIQAVRtcpData(
                        getCommonPreferencesLocalDataSource().getChannel()?.callConfigurations?.appName ?: "",
                        MobilistenUtil.getAppLabel(),
                        application.packageName,
                        mediaData.rtcpCredential?.clientOtp,
                        mediaData.rtcpCredential?.conferenceKey,
                        mediaData.rtcpCredential?.userId,
                        mediaData.conversationId,
                        mediaData.mediaId,
                        "",
                        mediaData.recordingType,
                        serviceUrl = UrlUtil.getServiceUrl()!!
                    )
                    zsiqavStartCallListener.onSuccess(zsiqavRtcpData)
                }
            }
        }

        // This runs for every non-null response, including failed or queued calls.
        conversationResponse.updateConversationAndEmitDataForListener(
            acknowledgementKey,
            questionEntity,
            isTriggeredChat
        )
    }

}
