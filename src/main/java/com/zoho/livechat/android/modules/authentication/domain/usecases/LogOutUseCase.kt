/*
 * Runs the repository's logout through a suspend invoke, so callers must be in a coroutine; the
 * SalesIQResult is passed through unchanged.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class LogOutUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal suspend operator fun invoke(): SalesIQResult<Unit> = authenticationRepository.logout()
}
