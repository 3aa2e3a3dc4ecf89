/*
 * Turns syncConversation into an invokable suspend use case that forwards one SalesIQChat to the
 * repository.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class SyncConversationUseCase(
    private val conversationsRepository: BaseConversationsRepository
) {
    /**
     * Adds no logic, so any failure arrives only through the returned SalesIQResult.
     */
    suspend operator fun invoke(salesIQChat: SalesIQChat): SalesIQResult<Unit> {
        return conversationsRepository.syncConversation(salesIQChat)
    }
}
