/*
 * Exposes the calls repository's status check for a media session as a callable suspend use case.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.entities.CallStatus
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class CheckCallStatusUseCase(private val repository: BaseCallsRepository) {
    /**
     * A null mediaId goes to the repository unchecked.
     */
    suspend operator fun invoke(mediaId: String?): SalesIQResult<CallStatus> = repository.checkStatus(mediaId)
}
