/*
 * Stores a SalesIQAuth through the repository's setAuth without suspending; the given object is
 * forwarded as is, so whatever token it holds reaches the repository.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class SetSalesIQAuthUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal operator fun invoke(salesIQAuth: SalesIQAuth): SalesIQResult<Unit> =
        authenticationRepository.setAuth(salesIQAuth)
}
