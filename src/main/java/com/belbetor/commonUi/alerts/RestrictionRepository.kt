package com.belbetor.commonUi.alerts

import com.belbetor.api.repository.ApiRepository
import io.reactivex.rxjava3.core.Single

/**
 * The account's access restriction that the restriction alerts (types 1, 2, 5, 9, 16 and 20) show:
 * the end of the restricted period from the access-limit request, or "" when no limit is set.
 */
class RestrictionRepository(private val repository: ApiRepository) {
    fun getRestrictions(): Single<String> =
        repository.fetchUserAccount().firstOrError().map { it.item?.periodEndDate ?: "" }
}
