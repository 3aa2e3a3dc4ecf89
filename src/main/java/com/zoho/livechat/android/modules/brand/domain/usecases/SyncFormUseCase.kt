/*
 * Starts a form sync through the repository for the given status and optional visitor question.
 */
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class SyncFormUseCase(private val brandRepository: BaseBrandRepository) {
    /**
     * clearContext defaults to false but comes first, so callers who leave it out must name the
     * later arguments.
     */
    suspend operator fun invoke(clearContext: Boolean = false, question: String?, appStatus: AppStatus): SalesIQResult<Unit> {
        return brandRepository.syncForm(clearContext, question, appStatus)
    }
}
