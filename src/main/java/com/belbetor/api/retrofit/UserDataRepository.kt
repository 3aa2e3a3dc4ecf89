/*
 * Fetches account data for the stored user. Each fetch wraps the user id in a CheckedRequest,
 * sends its map with the app headers through WebsiteApi.getWebsiteLinks, and parses the body with
 * RequestMapper. A missing user id yields an AuthDataMissingException stream instead of a request.
 */
package com.belbetor.api.retrofit

import app.account.AccountApi
import app.account.response.EmptyAckResponse
import app.account.response.EmptyCodeResponse
import app.api.WebsiteApi
import app.api.errors.AuthDataMissingException
import app.auth2.IsSessionActiveRequest
import app.config.AppEnvironment
import app.usersession.LocalStorage
import app.usersession.UserSessionStorage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import api.request2.ActionOtpRequest
import api.request2.BalanceRequest
import api.request2.CheckedRequest
import api.request2.OtpEnabledRequest
import api.request2.UserProfileRequestAdapter

class UserDataRepository(singularApi: WebsiteApi, storageManager: LocalStorage) :
    ApiBase(singularApi, storageManager), AccountApi {
    /**
     * This is read from session storage on every access; an absent id becomes an empty string,
     * which execute treats as not signed in.
     */
    val userId: String
        get() {
            val userSession: UserSessionStorage? = storageManager as UserSessionStorage?
            val userId: Int? = userSession!!.userId
            return if (userId != null) userId.toString() else ""
        }

    override fun fetchProfile(): Observable<*> {
        val userSession: UserSessionStorage? = storageManager as UserSessionStorage?
        val userId: Int? = userSession!!.userId
        return if (userId != null) {
            execute(IsSessionActiveRequest(userId.toString()))
        } else Observable.error<Any>(AuthDataMissingException())
    }

    override fun fetchSettings(): Observable<EmptyCodeResponse> {
        // cast fails the stream with ClassCastException if the parsed item is of another type.
        return execute(ActionOtpRequest(userId)).cast(EmptyCodeResponse::class.java)
    }

    override fun fetchHistory(): Observable<*> {
        return execute(BalanceRequest(userId))
    }

    override fun fetchNotifications(): Observable<*> {
        return execute(UserProfileRequestAdapter(userId))
    }

    override fun fetchSummary(): Observable<EmptyAckResponse> {
        return execute(OtpEnabledRequest(userId)).cast(EmptyAckResponse::class.java)
    }

    /**
     * The request is built before this check, so with no user it is created with an empty id and
     * never sent. A null request with a user present throws NullPointerException before any
     * Observable exists.
     */
    fun execute(request: CheckedRequest?): Observable<*> {
        return if (userId != "") singularApi.getWebsiteLinks(
            AppEnvironment.getHeaders() as Map<String, String>,
            request!!.getMap() as Map<String, String>
        ).flatMap { RequestMapper(request, 0)(it) as ObservableSource<*> } else Observable.error<Any>(AuthDataMissingException())
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
