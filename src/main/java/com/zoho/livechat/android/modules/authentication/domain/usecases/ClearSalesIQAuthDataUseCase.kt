/*
 * Exposes clearAuthData as a suspend operator invoke, so callers clear stored auth data by calling
 * the instance from a coroutine.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class ClearSalesIQAuthDataUseCase(
    private val authenticationRepository: BaseAuthenticationRepository
) {

    internal suspend operator fun invoke(): SalesIQResult<Unit> = authenticationRepository.clearAuthData()
}
