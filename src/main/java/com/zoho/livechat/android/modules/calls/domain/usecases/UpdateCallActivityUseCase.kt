/*
 * Forwards a call activity update, with optional extra JSON info, to the repository and returns
 * its result.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class UpdateCallActivityUseCase(private val repository: BaseCallsRepository) {
    /**
     * addInfo may be null and is passed through as is.
     */
    suspend operator fun invoke(mediaId: String, mediaAction: MediaAction, addInfo: JsonObject?): SalesIQResult<Unit> =
        repository.updateActivity(mediaId, mediaAction, addInfo)
}
