/*
 * Declares the authentication operations that each use case forwards to one-to-one, with every
 * result wrapped in SalesIQResult.
 */
package com.zoho.livechat.android.modules.authentication.domain.repositories

import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal interface BaseAuthenticationRepository {

    /**
     * Takes an AuthenticationType, so this one entry point serves initialisation, renewal and
     * API-call validation.
     */
    suspend fun authenticate(
        salesIQAuth: SalesIQAuth,
        authenticationType: AuthenticationType
    ): SalesIQResult<Unit>

    suspend fun getAnnonAuthToken(): SalesIQResult<String>

    suspend fun clearAuthData(): SalesIQResult<Unit>

    /**
     * setAuth, getAuth and the checks below do not suspend, unlike authenticate, clearAuthData and
     * logout, so callers can use them outside coroutines.
     */
    fun setAuth(salesIQAuth: SalesIQAuth): SalesIQResult<Unit>

    fun getAuth(): SalesIQResult<SalesIQAuth>

    fun isUserLoggedIn(): SalesIQResult<Boolean>

    fun isAccessTokenValid(): SalesIQResult<Boolean>

    fun isRefreshTokenExists(): SalesIQResult<Boolean>

    fun getStoredRefreshToken(): SalesIQResult<String?>

    suspend fun logout(): SalesIQResult<Unit>
}
