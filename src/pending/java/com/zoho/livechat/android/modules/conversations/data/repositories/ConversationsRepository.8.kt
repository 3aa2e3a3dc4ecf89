package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.value
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener

internal class ConversationsRepository private constructor(private val application: Application) :
    BaseConversationsRepository {

    /**
     * Needs a stored screen name; the non-null assertion throws if it is missing.
     */
    override suspend fun missConversation(conversationId: String, isCancelledCall: Boolean): SalesIQResult<Unit> {
        // Marks the conversation as being missed while the request is in flight
        SalesIQCache.instance.ongoingMissedConversationId.addIfAbsent(conversationId)
        val response = getConversationsRemoteDataSource().missConversation(
            getCommonPreferencesLocalDataSource().getScreenName()!!,
            conversationId,
            isCancelledCall
        )
        // Cleared only after the remote call returns, so the mark covers the whole request.
        SalesIQCache.instance.ongoingMissedConversationId.remove(conversationId)
        return response.copy(Unit).toSalesIQResult()
    }

    override suspend fun startConversation(
        acknowledgementKey: String,
        question: String?,
        departmentId: String,
        conversationType: ConversationType,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        pageTitle: String?,
        attenderEmail: String?,
        attenderId: String?,
        questionEntity: Message?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?,
        onCreatingConversation: (() -> Unit)?
    ): SalesIQResult<Unit> {
        // Arguments are positional, so they follow startConversationInternal's parameter order,
        // not this signature's: attenderId comes before attenderEmail, and pageTitle follows them.
        // The map discards the result so callers only get Unit.
        return startConversationInternal(
            acknowledgementKey,
            question,
            departmentId,
            conversationType,
            isTriggeredChat,
            isBot,
            attenderId,
            attenderEmail,
            pageTitle,
            questionEntity,
            zsiqavStartCallListener,
            onCreatingConversation
        ).map { }
    }

    override suspend fun saveDraftMessage(chatId: String, message: String?): SalesIQResult<Unit> {
        return getConversationsLocalDataSource().saveDraft(chatId, message)
    }

    override suspend fun syncConversation(salesIQChat: SalesIQChat): SalesIQResult<Unit> {
        return getConversationsLocalDataSource().sync(salesIQChat)
    }

    override fun updateChatComponentPreference(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit> {
        // Any exception from the preference write becomes a logged failure result instead of
        // propagating.
        return kotlin.runCatching {
            getCommonPreferencesInMemoryDataSource().setChatComponentPreference(
                preferenceKey.value,
                value
            )
        }
            .onFailure { LiveChatUtil.log(it) }
            .toSalesIQResult()
    }

    override suspend fun updateConversation(
        chatId: String,
        unreadCount: Int?,
        timerStartTime: Long?,
        timerEndTime: Long?,
        extras: SalesIQChat.Extras?
    ): SalesIQResult<Unit> {
        // Holds the lock shared by conversation and message work so this update does not
        // interleave with it. The finally releases the lock even when the update throws, so later
        // callers are not left waiting.
        with(MobilistenCoroutine.MutexLock.conversationAndMessage) {
            lock()
            return try {
                getConversationsLocalDataSource().updateConversation(
                    chatId = chatId,
                    unreadCount = unreadCount,
                    timerStartTime = timerStartTime,
                    timerEndTime = timerEndTime,
                    extras = extras
                )
            } finally {
                unlock()
            }
        }
    }

    override fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit> {
        return getConversationsLocalDataSource().updateLatestConversationTime(chatId, time)
    }

    companion object {
        private var instance: ConversationsRepository? = null
        private var lock = Any()
        /**
         * Synchronized so concurrent first calls create a single instance. The application from
         * the first call is kept, and later arguments are ignored.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            synchronized(lock){
                if(instance == null){
                    instance = ConversationsRepository(application)
                }
                return instance!!
            }
        }
    }

}
