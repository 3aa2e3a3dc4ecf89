/*
 * Returns the repository's current SalesIQAuth through an invoke that does not suspend; it is the
 * read side of SetSalesIQAuthUseCase, and both delegate to the same repository type.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetSalesIQAuthUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal operator fun invoke(): SalesIQResult<SalesIQAuth> = authenticationRepository.getAuth()
}
