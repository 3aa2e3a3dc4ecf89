package com.belbetor.api.retrofit

import app.account.AccountApi
import app.api.WebsiteApi
import app.api.errors.AuthDataMissingException
import app.auth2.IsSessionActiveRequest
import app.config.AppEnvironment
import app.usersession.LocalStorage
import app.usersession.UserSessionStorage
import io.reactivex.rxjava3.core.Observable
import api.request2.ActionOtpRequest
import api.request2.BalanceRequest
import api.request2.CheckedRequest
import api.request2.OtpEnabledRequest
import api.request2.UserProfileRequest
import app.ui.bridge.DelegatingCallback

class UserDataRepository(singularApi: WebsiteApi, storageManager: LocalStorage) :
    ApiBase(singularApi, storageManager), AccountApi {
    /**
     * Empty string when no user id is stored; execute reads that as logged out. Throws if storage
     * is null.
     */
    val userId: String
        get() {
            val userSession: UserSessionStorage? = storageManager as UserSessionStorage?
            val userId: Int? = userSession!!.userId
            return if (userId != null) userId.toString() else ""
        }

    /**
     * Checks the user id here, and execute reads it again through the userId property.
     */
    override fun fetchProfile(): Observable<*> {
        val userSession: UserSessionStorage? = storageManager as UserSessionStorage?
        val userId: Int? = userSession!!.userId
        return if (userId != null) {
            execute(IsSessionActiveRequest(userId.toString()))
        } else Observable.a(AuthDataMissingException())
    }

    override fun fetchSettings(): Observable<*> {
        return execute(ActionOtpRequest(userId))
    }

    override fun fetchHistory(): Observable<*> {
        return execute(BalanceRequest(userId))
    }

    override fun fetchNotifications(): Observable<*> {
        return execute(UserProfileRequest(userId))
    }

    override fun fetchSummary(): Observable<*> {
        return execute(OtpEnabledRequest(userId))
    }

    /**
     * Every request goes through getWebsiteLinks with the shared headers and the request's own
     * map, and the same request parses the reply.
     */
    fun execute(request: CheckedRequest?): Observable<*> {
        // With a user id stored, a null request throws at the !!.
        return if (userId != "") singularApi.getWebsiteLinks(
            AppEnvironment.headers,
            request!!.getMap()
        ).c(
            DelegatingCallback(
                19,
                RequestMapper(request, 0)
            )
        ) else Observable.a(AuthDataMissingException())
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
