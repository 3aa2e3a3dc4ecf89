/*
 * Asks the repository whether the form is empty for a given status, acknowledgement key,
 * department and triggered-chat flag.
 */
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetIsFormEmptyUseCase(private val brandRepository: BaseBrandRepository) {
    /**
     * Passes all four arguments straight through and does no checking of its own.
     */
    operator fun invoke(
        appStatus: AppStatus,
        acknowledgementKey: String?,
        departmentId: String?,
        isTriggeredChat: Boolean
    ): SalesIQResult<Boolean> = brandRepository.isFormEmpty(appStatus, acknowledgementKey, departmentId, isTriggeredChat)
}
