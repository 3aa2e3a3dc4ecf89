/*
 * Acts as a factory function: each call builds a new ClearOnGoingContextDataUseCase over the
 * shared ConversationsHelper.conversationsRepository.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.conversations.domain.usecases.ClearOnGoingContextDataUseCase

internal object ClearOnGoingContextDataUseCaseProvider : () -> ClearOnGoingContextDataUseCase {
    override fun invoke(): ClearOnGoingContextDataUseCase {
        return ClearOnGoingContextDataUseCase(ConversationsHelper.conversationsRepository)
    }
}
