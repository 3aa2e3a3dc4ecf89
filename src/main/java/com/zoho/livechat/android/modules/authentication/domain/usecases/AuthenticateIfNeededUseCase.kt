/*
 * Wraps BaseAuthenticationRepository.authenticate as an invokable use case, so callers write
 * useCase(auth, type) from a coroutine.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class AuthenticateIfNeededUseCase(
    private val authenticationRepository: BaseAuthenticationRepository
) {

    /**
     * Passes both arguments on unchanged, so whether authentication is actually needed is decided
     * by the repository, not by this class.
     */
    internal suspend operator fun invoke(
        salesIQAuth: SalesIQAuth,
        authenticationType: AuthenticationType
    ): SalesIQResult<Unit> =
        authenticationRepository.authenticate(salesIQAuth, authenticationType)
}
