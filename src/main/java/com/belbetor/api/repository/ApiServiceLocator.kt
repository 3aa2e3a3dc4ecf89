/*
 * Keeps one process-wide ApiService and the provider it was built from, both set by initialize,
 * which must run before any getter. Each getter throws RuntimeException while currentService is
 * still null; the cookie jar and session storage come from the provider, and the extra accessors
 * all return the same service, some cast to DefaultApiService.
 */
package com.belbetor.api.repository

import app.torrilix.data.AppGeneralInfo
import com.belbetor.api.retrofit.InMemoryCookieJar
import app.config.AppEnvironment
import app.loader.MultiLoaderFactory
import app.usersession.UserSessionStorage

/** The name some callers use for the locator. */
internal typealias RepositoryHolder = ApiServiceLocator

internal object ApiServiceLocator {
    private var currentService: ApiService? = null
    private lateinit var apiServiceProvider: ApiServiceProvider

    fun getApiService(): ApiService = currentService ?: throw RuntimeException("Api Service is null, please call initialization in Application class")

    fun getCookieJar(): InMemoryCookieJar {
        // A non-null service means initialize has finished, so the lateinit provider is already
        // set here.
        if (currentService != null) {
            return (apiServiceProvider as DefaultApiServiceProvider).getCookieJar()
        } else {
            throw RuntimeException("Api Service is null, please call initialization in Application class")
        }
    }

    fun getLocalStorage(): UserSessionStorage {
        if (currentService != null) {
            return (apiServiceProvider as DefaultApiServiceProvider).getLocalStorage()
        } else {
            throw RuntimeException("Api Service is null, please call initialization in Application class")
        }
    }

    fun initialize(
        localStorageManager: MultiLoaderFactory,
        appInfo: AppGeneralInfo
    ) {
        AppEnvironment.resetEnvironment()
        // The provider is assigned before the service because DefaultApiService reads its storage
        // and repositories from it in its constructor; a second call replaces both, while
        // references fetched earlier keep the old ones.
        apiServiceProvider = DefaultApiServiceProvider(
            localStorageManager, appInfo
        )
        currentService = DefaultApiService(apiServiceProvider)
    }

    // The other names the callers use for the same service and session storage.
    @get:JvmName("apiServiceProperty")
    val apiService: ApiService get() = getApiService()
    /**
     * The JvmName renames stop each property getter from clashing on the JVM with the get function
     * of the same name, such as getLocalStorage.
     */
    @get:JvmName("localStorageProperty")
    val localStorage: UserSessionStorage get() = getLocalStorage()
    @get:JvmName("singularServiceProperty")
    val singularService: DefaultApiService get() = defaultApiService()
    fun defaultApiService(): DefaultApiService = getApiService() as DefaultApiService
    fun getInstance(): DefaultApiService = defaultApiService()
    fun instance(): DefaultApiService = defaultApiService()
    fun service(): ApiService = getApiService()
    fun getService(): ApiService = getApiService()
    fun getApiProvider(): DefaultApiService = defaultApiService()
}
