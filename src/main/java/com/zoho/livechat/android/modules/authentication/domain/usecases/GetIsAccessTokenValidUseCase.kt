/*
 * Exposes isAccessTokenValid through an invoke that does not suspend, so the check can run outside
 * a coroutine; the repository's SalesIQResult is returned as is.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetIsAccessTokenValidUseCase(
    private val authenticationRepository: BaseAuthenticationRepository
) {

    internal operator fun invoke(): SalesIQResult<Boolean> = authenticationRepository.isAccessTokenValid()
}
