/*
 * Reports to the repository that a media session has connected.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class UpdateCallConnectedUseCase(private val repository: BaseCallsRepository) {
    /**
     * Adds no handling, so the repository's result is returned directly.
     */
    suspend operator fun invoke(mediaId: String): SalesIQResult<Unit> = repository.updateConnectedState(mediaId)
}
