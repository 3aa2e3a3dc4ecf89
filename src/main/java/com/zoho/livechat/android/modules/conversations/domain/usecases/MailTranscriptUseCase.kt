/*
 * Exposes mailTranscript as an invokable use case, returning the repository's result untouched.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class MailTranscriptUseCase(
        private val conversationsRepository: BaseConversationsRepository
) {
    /**
     * The return type is inferred from this repository call.
     */
    suspend operator fun invoke(conversationId: String) =
            conversationsRepository.mailTranscript(conversationId)
}
