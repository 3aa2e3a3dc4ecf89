/*
 * Exposes getStoredRefreshToken through an invoke that does not suspend; the String inside the
 * result is nullable, so callers must handle null.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetStoredRefreshTokenUseCase(
    private val authenticationRepository: BaseAuthenticationRepository
) {

    internal operator fun invoke(): SalesIQResult<String?> = authenticationRepository.getStoredRefreshToken()
}
