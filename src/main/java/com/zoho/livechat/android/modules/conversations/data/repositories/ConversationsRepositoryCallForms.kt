/*
 * Each member only forwards to one data-source or lock member under the other name form and adds
 * no logic. A null from the data source passes through unchanged, and nothing is cached, so every
 * read reaches the data source again.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.google.gson.JsonObject
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import kotlinx.coroutines.sync.Mutex

// ConversationsRepository reads the preferences' and the lock's members in their Java call forms
// (getX() for a property x, x for a getX()): these are those forms.

internal val CommonPreferencesLocalDataSource.screenName: String? get() = getScreenName()
internal val CommonPreferencesLocalDataSource.visitorWmsId: String? get() = getVisitorWmsId()
internal val CommonPreferencesLocalDataSource.sessionId: String? get() = getSessionId()
internal val CommonPreferencesLocalDataSource.visitorName: String? get() = getVisitorName()
internal val CommonPreferencesLocalDataSource.visitorEmail: String? get() = getVisitorEmail()
internal val CommonPreferencesLocalDataSource.visitorPhone: String? get() = getVisitorPhone()
/**
 * The function form of the channel property, nullable as typed.
 */
internal fun CommonPreferencesLocalDataSource.getChannel(): Channel? = channel

/**
 * Returns the data source's conversationAttributesList as it is, typed as a mutable map keyed by
 * String.
 */
internal fun CommonPreferencesInMemoryDataSource.getConversationAttributesList(): MutableMap<String, SalesIQConversationAttributes> =
    conversationAttributesList
internal fun CommonPreferencesInMemoryDataSource.getVisitorInfo(): JsonObject = visitorInfo

/**
 * Exposes the lock holder's conversationAndMessage Mutex in function form.
 */
internal fun MobilistenCoroutine.MutexLock.getConversationAndMessage(): Mutex = conversationAndMessage
