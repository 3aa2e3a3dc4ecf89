// Stand-in for the chat SDK core's flow-message use case (the core is not in the first commit), written
// as its sibling use cases are: it hands the chat and the kind of message to the repository.
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class GetFlowMessageUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /** The kinds of flow message: the one shown while the visitor waits for an operator. */
    enum class Type { WaitingMessage }

    operator fun invoke(chatId: String, type: Type): SalesIQResult<String> = conversationsRepository.getFlowMessage(chatId, type)
}
