package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import android.database.Cursor
import com.google.gson.Gson
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.salesiqembed.ktx.isGreaterThan
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNull

internal class ConversationsRepository private constructor(
    private val application: Application
) : BaseConversationsRepository {

    companion object {
        private var instance: ConversationsRepository? = null
        private val lock = Any()

        /**
         * Creation happens under the lock, so only one instance is ever built; later calls get it
         * back and ignore their application argument.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            synchronized(lock) {
                var obj = instance
                if (obj == null) {
                    obj = ConversationsRepository(application)
                    instance = obj
                }
                return obj
            }
        }
    }

    private val conversationsRemoteDataSource: ConversationsRemoteDataSource by lazy {
        ConversationsRemoteDataSource()
    }
    private val commonRemoteDataSource: CommonRemoteDataSource by lazy {
        CommonRemoteDataSource()
    }
    /**
     * This getter runs on every access, so nothing is cached here.
     */
    private val commonPreferencesInMemoryDataSource: CommonPreferencesInMemoryDataSource
        get() = CommonPreferencesInMemoryDataSource.getInstance()
    private val brandRepository: BrandRepository by lazy {
        BrandRepository.getInstance(application)
    }
    private val conversationsLocalDataSource: ConversationsLocalDataSource by lazy {
        ConversationsLocalDataSource()
    }
    private val commonPreferencesLocalDataSource: CommonPreferencesLocalDataSource by lazy {
        CommonPreferencesLocalDataSource.getInstance(application)
    }
    private val messagesLocalDataSource: MessagesLocalDataSource by lazy {
        MessagesLocalDataSource()
    }
    private val messagesRepository: MessagesRepository by lazy {
        MessagesRepository.getInstance(application)
    }
    private val triggersRepository: TriggersRepository by lazy {
        TriggersRepository.getInstance(application)
    }

    private val gson: Gson
        get() = DataModule.getGson()

    // Deletes the matching conversations and, when asked, their messages; returns the deleted row count.
    private suspend fun deleteConversations(
        chatId: String? = null,
        visitorId: String? = null,
        shouldDeleteMessages: Boolean = true,
        exceptionalStatusList: Array<Int> = arrayOf()
    ): Int {
        val existingConversationIds = ArrayList<Pair<String?, String?>>()
        // Ids are gathered before the delete because the rows are gone afterwards; this happens
        // only when every conversation is targeted, and rows with status 1, 5, 6 or 7 are never
        // collected, so their messages are left alone.
        if (shouldDeleteMessages && chatId.isNull() && visitorId.isNull()) {
            getConversationIds(
                "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS != '1' AND STATUS != '5' AND STATUS != '6' AND STATUS != '7')",
                existingConversationIds
            )
        }
        val count = application.contentResolver.delete(
            ZohoLDContract.ChatConversation.contenturi,
            buildString {
                append(
                    if (exceptionalStatusList.isEmpty()) {
                        ""
                    } else {
                        "(" + exceptionalStatusList.joinToString(" AND ") { "STATUS != ?" } + ')'
                    }
                )
                append(
                    when {
                        // With both ids given, a row matches on either one, not both.
                        chatId.isNotNull() && visitorId.isNotNull() -> "(CHATID =? OR VISITORID =? )"
                        chatId.isNotNull() -> "(CHATID =?)"
                        visitorId.isNotNull() -> "(VISITORID =?)"
                        else -> ""
                    }
                )
            },
            if (exceptionalStatusList.isNotEmpty() && chatId.isNull() && visitorId.isNull()) {
                // Argument order follows the placeholder order: status values first, then chatId,
                // then visitorId.
                exceptionalStatusList.map { it.toString() }.toTypedArray()
            } else if (chatId != null && visitorId != null && exceptionalStatusList.isNotEmpty()) {
                (exceptionalStatusList.map { it.toString() } + chatId + visitorId).toTypedArray()
            } else if (chatId != null && visitorId != null) {
                arrayOf(chatId, visitorId)
            } else if (chatId != null) {
                arrayOf(chatId)
            } else if (visitorId != null) {
                arrayOf(visitorId)
            } else {
                null
            }
        )
        if (shouldDeleteMessages) {
            if (chatId.isNotNull() || visitorId.isNotNull()) {
                // A visitorId without a chatId deletes conversations but no messages.
                if (chatId != null) {
                    messagesRepository.deleteMessages(chatId, visitorId)
                }
            } else {
                existingConversationIds.forEach { (conversationChatId, conversationVisitorId) ->
                    if (conversationChatId != null) {
                        messagesRepository.deleteMessages(conversationChatId, conversationVisitorId)
                    }
                }
            }
        }
        // The count is the number of conversation rows the provider reports as deleted, not the
        // number of messages.
        return count
    }

    // Collects the chat and visitor ids returned by the given query.
    private fun getConversationIds(query: String, existingConversationIds: ArrayList<Pair<String?, String?>>) {
        val cursor: Cursor = CursorUtility.executeRawQuery(query)
        // The cursor must sit on the first row before the do-while reads it; the count check keeps
        // an empty result from being read.
        cursor.moveToFirst()
        if (cursor.count.isGreaterThan(0)) {
            do {
                existingConversationIds.add(
                    Pair(
                        cursor.getString(cursor.getColumnIndexOrThrow("CHATID")),
                        cursor.getString(cursor.getColumnIndexOrThrow("VISITORID"))
                    )
                )
            } while (cursor.moveToNext())
        }
        // The cursor is closed only when no read above throws.
        cursor.close()
    }

    /**
     * Lists the names whose value is null or prints as empty, then adds a period. For example,
     * [(null,"a"), ("x","b"), ("","c")] gives "a, c.", and a list with no such entries gives ".".
     */
    private fun List<Pair<Any?, String>>.getNullStrings() = buildString {
        append(
            filter { it.first.isNull() || it.first.toString().isEmpty() }.joinToString(", ") {
                it.second
        })
        append('.')
    }
}
