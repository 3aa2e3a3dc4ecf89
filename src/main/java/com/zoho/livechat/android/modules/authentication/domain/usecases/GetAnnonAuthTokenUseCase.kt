/*
 * Exposes getAnnonAuthToken as a suspend invokable use case and returns the repository's
 * SalesIQResult, with its token string, unchanged.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetAnnonAuthTokenUseCase(
    private val authenticationRepository: BaseAuthenticationRepository
) {

    internal suspend operator fun invoke(): SalesIQResult<String> = authenticationRepository.getAnnonAuthToken()
}
