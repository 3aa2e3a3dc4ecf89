package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import android.content.ContentValues
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.isNull
import com.zoho.salesiqembed.ktx.toIntOr
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero
import kotlinx.coroutines.launch

class ConversationsRepository(private val application: Application) : BaseConversationsRepository {

    private suspend fun ConversationResponse.updateConversationAndEmitDataForListener(
        acknowledgementKey: String,
        questionEntity: Message?,
        isTriggeredChat: Boolean
    ) {
        // Call conversations are built from the response; chats are read from the local store
        val chat: SalesIQChat? =
            if (type == ConversationResponse.Type.Call) {
                SalesIQChat(
                    acknowledgementKey,
                    chatId,
                    id,
                    lastModifiedTime?.toLongOrZero() ?: 0L,
                    1,
                    SalesIQChat.Type.Call
                ).apply {
                    deptid = this@updateConversationAndEmitDataForListener.department?.id
                    departmentName = this@updateConversationAndEmitDataForListener.department?.name
                    media = gson.fromJsonSafe(
                        gson.toJson(this@updateConversationAndEmitDataForListener.mediaData),
                        SalesIQChat.Media::class.java
                    )
                    chatLastInitiatedTime = this@updateConversationAndEmitDataForListener.startTime?.toLongOrNull()
                    question = this@updateConversationAndEmitDataForListener.question
                    lastmsgtime = this@updateConversationAndEmitDataForListener.lastModifiedTime?.toLongOrZero() ?: 0L
                    extras = commonPreferencesInMemoryDataSource.conversationAttributesList[acknowledgementKey]?.let {
                        SalesIQChat.Extras(
                            SalesIQChat.Extras.Attributes(
                                it.name,
                                it.additionalInfo,
                                it.encodedDisplayPicture,
                                it.customSecretFields
                            )
                        )
                    }
                    CursorUtility.syncConversation(this)
                    // The question message is updated only when a visitor WMS id exists, because
                    // toRoomEntity requires it.
                    if (questionEntity != null && commonPreferencesLocalDataSource.getVisitorWmsId() != null) {
                        val message = questionEntity.toRoomEntity(gson, commonPreferencesLocalDataSource.getVisitorWmsId()!!)
                        messagesLocalDataSource.updateMessage(message)
                    }
                }

            } else {
                LiveChatUtil.getChatFromConvID(acknowledgementKey)
            }

        // State 3 syncs the brand status for whichever of chat and calls are enabled.
        if (chatStatus?.state == 3) {
            val components = mutableListOf<BrandComponent>()
            if (LiveChatUtil.isChatEnabled()) {
                components.add(BrandComponent.Chat)
            }
            if (ZSIQAVCallHelper.isCallsEnabled()) {
                components.add(BrandComponent.Call)
            }
            brandRepository.syncStatus(components)
        }
        // Triggered chats that already have a chid lose their invite messages. The sync runs in
        // the application scope, so this function does not wait for it.
        if (chat != null && chat.isTriggeredChat && chat.chid != null) {
            messagesLocalDataSource.deleteTriggerChatInviteMessagesIfAvailable(chat.convID)
            if (chatId != null) {
                // The sync is launched only when the response carries a chatId.
                MobilistenCoroutine.applicationScope.launch { syncConversation(chat) }
            }
        }

        messagesLocalDataSource.updateChatId(
            null,
            acknowledgementKey,
            id,
            chatId,
            wmsChatId
        )
        messagesLocalDataSource
            .updateStatus(id, Message.Type.Question, Message.Status.Sent)
        // Message chat IDs and the question status are updated even when no local chat exists;
        // without one, nothing further happens.
        if (chat == null) {
            return
        }
        val values = ContentValues().apply {
            department?.id?.let { put("DEPTID", it) }
            referenceId?.let { put("VISITID", it) }
            startTime?.let { put("LAST_INITIATED_TIME", it) }
            endTime?.let { put("END_TIME", it) }
            missedTime?.let { put("MISSED_TIME", it) }
            // LMTIME is always written, falling back to the server time when the response has
            // none.
            val lmTime = lastModifiedTime ?: LDChatConfig.getServerTime()
            put("LMTIME", lmTime)
        }
        if (chatId != null) {
            // Chat IDs and status are overwritten only when this response's start time is strictly
            // newer than the latest stored time for the chatId; equal or older times only log the
            // fallback.
            if (startTime.toLongOrZero() > conversationsLocalDataSource.getLatestConversationTime(chatId)
                    .data.toLongOrZero()
            ) {
                values.put("CHATID", chatId)
                values.put("RCHATID", wmsChatId)
                values.put("RCHATID", wmsChatId)
                values.put("VISITORID", id)
                // State 3 sets STATUS 3 and resets the unread count, timers and queue fields in
                // the same update.
                if (chatStatus?.state == 3) {
                    MobilistenCoroutine.applicationScope.launch {
                        brandRepository.syncStatus(listOf(BrandComponent.Chat))
                    }
                    values.put("STATUS", 3)
                    attender?.apply {
                        values.put("ATTENDER_ID", this.id ?: "")
                        values.put("ATTENDER_IMGKEY", this.imageKey ?: "")
                        values.put("ATTENDER", this.name ?: "")
                        values.put(
                                "IS_CALL_ENABLED_FOR_ATTENDER",
                                this.callEnabled
                            )
                        values.put("ISBOTATTENDER", this.isBot)
                    }
                    values.put("ATTENDER_ID", "")
                    values.put("ATTENDER", "")
                    values.put("ATTENDER_IMGKEY", "")
                    values.put("ATTENDER_EMAIL", "")
                    values.put("UNREAD_COUNT", 0)
                    values.put("TIMER_START_TIME", 0)
                    values.put("TIMER_END_TIME", 0)
                    values.put("QUEUEPOSITION", -1)
                    values.put("QUEUE_END_TIME", -1)
                    values.put("QUEUE_START_TIME", -1)
                    values.put("SHOW_QUEUE", 0)
                } else {
                    values.put(
                        "STATUS",
                        if (isTriggeredChat) 5 else 1
                    )
                }
            } else {
                LiveChatUtil.log("NewConversationFallback")
            }
        } else {
            LiveChatUtil.log("NewConversationFallback")
        }
        val waitingTiming = if (type == ConversationResponse.Type.Call) {
            commonPreferencesLocalDataSource.getChannel()?.callConfigurations
                ?.sdkWaitingTime
                ?.toIntOrZero()
                ?: 0
        } else LiveChatUtil.getChatWaitingTime().toIntOrZero()
        // The waiting timer starts only for conversations without a queue type and with a positive
        // waiting time; missing configuration yields 0 and skips it.
        if (queueType.isNull() && waitingTiming > 0) {
            values.put(
                "WAITING_TIMER_START_TIME",
                LDChatConfig.getServerTime()
            )
        }
        // Secret info is cleared before EXTRAS is serialised so it is not stored; this also
        // changes the chat object passed to the listeners below.
        chat.extras?.attributes?.secretInfo = null
        values.put("EXTRAS", gson.toJson(chat.extras))
        // Only the row whose CONVID equals acknowledgementKey is updated.
        application.contentResolver
            ?.update(
                ZohoLDContract.ChatConversation.contenturi,
                values,
                "CONVID=?",
                arrayOf<String?>(acknowledgementKey)
            )
        // If the chat UI is showing this chat, it is re-registered under the response's chatId.
        if (DeviceConfig.getChatUILive() && DeviceConfig.getLiveChatID() == chat.chid) {
            DeviceConfig.setChatUILive(true, chatId)
        }
        // By precedence, a media operation of Queue counts as queued on its own, even when
        // queueType is null.
        if (queueType != null && (module?.equals("chat_queue", ignoreCase = true) == true || queueType.equals("chat", ignoreCase = true) || queueType.equals("call", ignoreCase = true)) || mediaData?.operation == MediaResponse.Operation.Queue
        ) {
            if (chatId != null) {
                conversationsLocalDataSource.updateChatQueueDetails(
                    chatId,
                    currentPosition,
                    averageResponseTime
                )
            }
            // A position that cannot be parsed becomes -1, which skips the QUEUE_POSITION event
            // below.
            chat.queuePosition = currentPosition.toIntOr(-1)
        }
        // Chats with status 2 keep their current chid; any other status takes the response's
        // chatId.
        if (chat.status != 2) {
            messagesLocalDataSource.updateChatId(
                null,
                acknowledgementKey,
                id,
                chatId,
                wmsChatId
            )
            chat.chid = chatId
            messagesLocalDataSource
                .updateStatus(id, Message.Type.Question, Message.Status.Sent)
        }
        if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
            LiveChatUtil.deleteTriggerChat()
        }
        if (chat.type == SalesIQChat.Type.Call && chat.queuePosition > 0) {
            LiveChatUtil.triggerChatListener("QUEUE_POSITION", chat)
        }
        // Without a chatId there is no last-message lookup; CHAT_OPEN fires with the chat as it
        // is.
        if (chatId == null) {
            chat.lastMessage = chat.lastMessage
            LiveChatUtil.triggerChatListener("CHAT_OPEN", chat)
            return
        }
        val lastMessageResult = messagesLocalDataSource
            .getLastMessageWithChatId(chatId)
        val lastMessage: Message? = lastMessageResult.data?.let { it.toDomainEntity(application, gson) }
        // The existing last message is kept when none is stored for the chatId.
        chat.lastMessage = lastMessage ?: chat.lastMessage
        LiveChatUtil.triggerChatListener("CHAT_OPEN", chat)
    }
}
