package com.belbetor.api.repository

import app.torrilix.data.AppGeneralInfo
import com.belbetor.api.retrofit.InMemoryCookieJar
import app.config.AppEnvironment
import app.loader.MultiLoaderFactory
import app.usersession.UserSessionStorage

internal object RepositoryHolder {
    private var apiService: ApiService? = null
    private lateinit var apiServiceProvider: ApiServiceProvider

    /**
     * Throws until initialize has run.
     */
    fun getApiService(): ApiService = apiService ?: throw RuntimeException("Api Service is null, please call initialization in Application class")

    fun getCookieJar(): InMemoryCookieJar {
        if (apiService != null) {
            // A non-null apiService means the provider is already set, because initialize assigns
            // the provider first. This check keeps the lateinit access from failing.
            return (apiServiceProvider as DefaultApiServiceProvider).getCookieJar()
        } else {
            throw RuntimeException("Api Service is null, please call initialization in Application class")
        }
    }

    fun getLocalStorage(): UserSessionStorage {
        if (apiService != null) {
            return (apiServiceProvider as DefaultApiServiceProvider).getLocalStorage()
        } else {
            throw RuntimeException("Api Service is null, please call initialization in Application class")
        }
    }

    fun initialize(
        localStorageManager: MultiLoaderFactory,
        appInfo: AppGeneralInfo
    ) {
        // Calling initialize again resets the environment and replaces the provider and service
        // with new instances, including a new cookie jar.
        AppEnvironment.resetEnvironment()
        apiServiceProvider = DefaultApiServiceProvider(
            localStorageManager, appInfo
        )
        // Assigned last, so the getters succeed only after the provider exists.
        apiService = DefaultApiService(apiServiceProvider)
    }
}
