// Stand-ins for the chat SDK core's brand form use cases (the core is not in the first commit): each
// hands its call to the brand repository, as the first commit's ClearFormUseCase and SyncFormUseCase do.
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetFormUseCase(private val brandRepository: BaseBrandRepository) {
    operator fun invoke(appStatus: AppStatus): SalesIQResult<Form?> = brandRepository.getForm(appStatus)
}

internal class GetCurrentFormMessageUseCase(private val brandRepository: BaseBrandRepository) {
    operator fun invoke(): SalesIQResult<Form.Message?> = brandRepository.getCurrentFormMessage()
}

internal class GetIsFormSyncedUseCase(private val brandRepository: BaseBrandRepository) {
    operator fun invoke(appStatus: AppStatus): SalesIQResult<Boolean?> = brandRepository.isFormSynced(appStatus)
}
