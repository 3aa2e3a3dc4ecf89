/*
 * Makes isRefreshTokenExists callable as useCase() without suspending; the Boolean inside the
 * returned SalesIQResult comes straight from the repository.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetIsRefreshTokenExistsUseCase(
    private val authenticationRepository: BaseAuthenticationRepository
) {

    internal operator fun invoke(): SalesIQResult<Boolean> = authenticationRepository.isRefreshTokenExists()
}
