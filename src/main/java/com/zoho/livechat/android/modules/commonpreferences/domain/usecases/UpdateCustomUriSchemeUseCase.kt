/*
 * Forwards a custom URI scheme, or null, to the preferences repository and returns its result
 * unchanged.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class UpdateCustomUriSchemeUseCase constructor(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {
    /**
     * The operator form lets callers run the use case as useCase(scheme); a null argument is
     * passed through with no check here.
     */
    operator fun invoke(salesIQDomainCustomUriScheme: SalesIQDomainCustomUriScheme?): SalesIQResult<Unit> {
        return commonPreferencesRepository.updateCustomUriScheme(salesIQDomainCustomUriScheme)
    }
}
