package com.belbetor.api.repository

import api.request2.CheckedRequest
import app.account.response.AccountAccessLimitResponse
import app.account.response.AuthResponse
import app.account.response.AuthTokenResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The account calls of the website service: login, form requests, access limits, the SMS code and
 * the game provider's token.
 */
interface ApiRepository {
    fun submitRequest(requestModel: CheckedRequest): Observable<AuthResponse>

    fun login(userId: String, password: String): Observable<AuthResponse>

    fun fetchUserAccount(): Observable<AccountAccessLimitResponse>

    fun fetchUserProfile(userId: String): Observable<AuthResponse>

    fun fetchProviderInfo(gid: Int, providerId: String): Observable<AuthTokenResponse>

    fun addContactChannel(
        userIdentifier: String,
        channelType: String,
        addressOfChannel: String
    ): Observable<AuthResponse>

    /** WS:isSessionActive for the stored user (HomeViewModel). */
    fun checkAuthorization(): Single<*>
}
