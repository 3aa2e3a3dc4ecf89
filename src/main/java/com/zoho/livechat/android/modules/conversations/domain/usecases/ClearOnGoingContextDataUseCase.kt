/*
 * Wraps clearOngoingContextData in an invokable object so callers use it like a function, and the
 * repository's result passes through unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class ClearOnGoingContextDataUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * Not suspend, so it runs outside a coroutine, and a null key is forwarded as is.
     */
    operator fun invoke(acknowledgementKey: String?): SalesIQResult<Unit> {
        return conversationsRepository.clearOngoingContextData(acknowledgementKey)
    }
}
