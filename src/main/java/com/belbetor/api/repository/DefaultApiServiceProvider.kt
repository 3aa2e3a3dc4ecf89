/*
 * Owns one cookie jar, one session storage, one logout callback and one downtime callback, and
 * hands these same instances to every repository it creates. Each create method returns a new
 * repository; the payment, games and profile ones share the api client of one ServerApiImpl, while
 * the mobile API one receives the parts directly.
 */
package com.belbetor.api.repository

import app.torrilix.data.AppGeneralInfo
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.api.retrofit.InMemoryCookieJar
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.api.retrofit.PaymentRepository
import com.belbetor.api.retrofit.UserDataRepository
import serverapi.ServerApi
import serverapi.ServerApiImpl
import app.usersession.UserSessionStorage

internal class DefaultApiServiceProvider(
localStorageManager: LocalStorageManagerImpl,
private val appInfo: AppGeneralInfo
) : ApiServiceProvider {
    private val logoutCallback = LogoutCallback()
    private val globalDowntimeCallback = GlobalDowntimeCallback()
    private val localStorage = UserSessionStorage(localStorageManager)
    private val cookieJar = InMemoryCookieJar()
    /**
     * Property initializers run in declaration order, so cookieJar and logoutCallback must stay
     * above this line or ServerApiImpl would receive them uninitialized.
     */
    private val serverApiImpl: ServerApi = ServerApiImpl(cookieJar, logoutCallback, appInfo)

    fun getAppInfo(): AppGeneralInfo = appInfo

    fun getCookieJar(): InMemoryCookieJar = cookieJar
    fun getLocalStorage(): UserSessionStorage = localStorage

    fun createMobileApi(): MobileApiRepository {
        return MobileApiRepository(appInfo, localStorage, logoutCallback, globalDowntimeCallback, cookieJar)
    }

    fun createPaymentApi(): PaymentRepository {
        return PaymentRepository((serverApiImpl as ServerApiImpl).getApiClient(), (serverApiImpl as ServerApiImpl).getPaymentClient(), localStorage)
    }

    fun createSingularApi(): GamesApi {
        return GamesApi((serverApiImpl as ServerApiImpl).getApiClient(), localStorage)
    }

    fun createProfileRepository(): UserDataRepository {
        return UserDataRepository((serverApiImpl as ServerApiImpl).getApiClient(), localStorage)
    }
}
