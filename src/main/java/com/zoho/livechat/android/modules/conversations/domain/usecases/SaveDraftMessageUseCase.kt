/*
 * Exposes saveDraftMessage as an invokable suspend use case that hands back the repository's
 * result.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class SaveDraftMessageUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * A null message is passed on unchanged, because the use case adds no checks of its own.
     */
    suspend operator fun invoke(chatId: String, message: String?): SalesIQResult<Unit> {
        return conversationsRepository.saveDraftMessage(chatId, message)
    }
}
