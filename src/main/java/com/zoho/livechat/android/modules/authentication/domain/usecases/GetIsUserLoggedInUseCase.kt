/*
 * Forwards to isUserLoggedIn through a plain invoke that does not suspend, and returns the
 * repository's SalesIQResult of Boolean without inspecting it.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetIsUserLoggedInUseCase(
    private val authenticationRepository: BaseAuthenticationRepository
) {

    internal operator fun invoke(): SalesIQResult<Boolean> = authenticationRepository.isUserLoggedIn()
}
