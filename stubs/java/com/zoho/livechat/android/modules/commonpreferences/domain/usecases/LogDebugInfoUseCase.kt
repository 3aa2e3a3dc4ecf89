// Stand-in for the chat SDK core's debug-info use case (the core is not in the first commit): hands
// LoggerUtil's entry to the common repository.
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository
import com.zoho.livechat.android.modules.common.domain.entities.DebugInfoData

internal class LogDebugInfoUseCase(private val commonRepository: CommonRepository) {
    suspend operator fun invoke(debugInfoData: DebugInfoData) = commonRepository.logDebugInfo(debugInfoData)
}
