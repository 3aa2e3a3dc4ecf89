/*
 * Exposes the repository's two clearing operations: calling the use case clears the form for a
 * status, while currentMessage clears only the current form message.
 */
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class ClearFormUseCase(private val brandRepository: BaseBrandRepository) {
    /**
     * A null appStatus is passed to the repository unchanged.
     */
    operator fun invoke(appStatus: AppStatus?): SalesIQResult<Unit> = brandRepository.clearForm(appStatus)
    fun currentMessage(): SalesIQResult<Unit> = brandRepository.clearCurrentFormMessage()
}
