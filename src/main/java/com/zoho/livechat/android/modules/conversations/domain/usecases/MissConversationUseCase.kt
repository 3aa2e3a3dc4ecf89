/*
 * Turns missConversation into an invokable use case that returns the repository's result without
 * change.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class MissConversationUseCase(
        private val conversationsRepository: BaseConversationsRepository
) {
    /**
     * isCancelledCall defaults to false, so useCase(id) behaves the same as useCase(id, false).
     */
    suspend operator fun invoke(conversationId: String, isCancelledCall: Boolean = false): SalesIQResult<Unit> {
        return conversationsRepository.missConversation(conversationId, isCancelledCall)
    }
}
