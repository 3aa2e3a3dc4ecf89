// Stand-in for the chat SDK core's in-memory preferences (the core is not in the first commit): the
// values CommonPreferencesLocalDataSource caches after its first read of the stored channel; what
// ConversationsRepository sends with a new conversation (the operator asked for, the visitor's info and
// location, the waiting times: none set by any file of the build), the attributes each conversation was
// given (ConversationsHelper's, by conversation id), the chat components' switches, the form message being
// asked (the brand repository's) and the conversations joined in this process.
package com.zoho.livechat.android.modules.commonpreferences.data.inmemory

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import java.util.concurrent.ConcurrentHashMap

internal class CommonPreferencesInMemoryDataSource private constructor() {
    var channel: Channel? = null
    var isMessageActionEditEnabled: Boolean? = null
    var isMessageActionDeleteEnabled: Boolean? = null
    var isReadReceiptsEnabled: Boolean? = null
    var chatOperatorEmail: String? = null
    val visitorInfo = JsonObject()
    var siqVisitorLocation: JsonObject? = null
    var chatWaitingTime: String? = null
    var callWaitingTime: String? = null
    val conversationAttributesList: MutableMap<String, SalesIQConversationAttributes>
        get() = ConversationsHelper.conversationAttributes
    var conversationAttributes: SalesIQConversationAttributes? = null
    val joinedConversationIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val chatComponentPreferences = ConcurrentHashMap<String, Boolean>()

    fun getChatComponentPreference(key: String): Boolean? = chatComponentPreferences[key]

    fun setChatComponentPreference(key: String, value: Boolean) {
        chatComponentPreferences[key] = value
    }

    fun getCurrentFormMessage(): Form.Message? = BrandRepository.getInstance().getCurrentFormMessage().data

    companion object {
        private val dataSource by lazy { CommonPreferencesInMemoryDataSource() }

        fun getInstance(): CommonPreferencesInMemoryDataSource = dataSource
    }
}
