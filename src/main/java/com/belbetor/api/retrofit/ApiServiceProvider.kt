/*
 * Builds two Retrofit instances when the provider is constructed, each with a base URL chosen from
 * AppEnvironment.environment: one for the games API and one for the static CMS host. The
 * static-content methods and getAd create a CmsApi proxy from the static instance on every call,
 * while postGameRequest goes through the games instance. The environment picks the URLs once, at
 * construction, but postGameRequest reads it again on every call to choose its headers.
 */
package com.belbetor.api.retrofit

import app.api.CmsApi
import app.config.AppEnvironment
import app.config.EnvironmentType
import app.torrilix.data.TorriLixRequestModel

open class ApiServiceProvider {

    /**
     * PRODUCTION and DEVELOPMENT share one games host and only STAGE differs. Each Retrofit gets
     * an OkHttp client from its own newBaseClientBuilder().build() call.
     */
    private val retrofit = NetworkFactory.newRetrofitBuilder(
        when (AppEnvironment.environment) {
            EnvironmentType.PRODUCTION, EnvironmentType.DEVELOPMENT -> "https://games-api.betting.example/"
            EnvironmentType.STAGE -> "https://web-api.betting-stage.example/"
        }
    ).client(NetworkFactory.newBaseClientBuilder().build()).build()

    /**
     * The when has no else branch, so it has to cover every EnvironmentType, and each environment
     * gets a different static host.
     */
    private val retrofitAdjaraStatic = NetworkFactory.newRetrofitBuilder(
        when (AppEnvironment.environment) {
            EnvironmentType.PRODUCTION -> "https://static.betting.example/static/"
            EnvironmentType.DEVELOPMENT -> "https://static-cms.betting-dev.example/"
            EnvironmentType.STAGE -> "https://static-api-stage-doesn-not-exist.com"
        }
    ).client(NetworkFactory.newBaseClientBuilder().build()).build()


    /**
     * The four fetchStatic methods map in order to getContact, getLanguages, getRules and getFaq,
     * and each returns whatever type CmsApi declares for that call.
     */
    fun fetchStaticContent() =
        retrofitAdjaraStatic.create(CmsApi::class.java).getContact()

    fun fetchStaticList() =
        retrofitAdjaraStatic.create(CmsApi::class.java).getLanguages()

    fun fetchStaticIndex() =
        retrofitAdjaraStatic.create(CmsApi::class.java).getRules()

    fun fetchStaticMedia() =
        retrofitAdjaraStatic.create(CmsApi::class.java).getFaq()

    // games: the BelvaLix page's ad content, from the static host.
    fun getAd() = retrofitAdjaraStatic.create(CmsApi::class.java).getAd()

    /**
     * The request model is passed through unchanged, and only the header map depends on the
     * environment.
     */
    fun postGameRequest(
        gameRequestModel: TorriLixRequestModel
    ) = retrofit.create(CmsApi::class.java).initApp(
        headers = when (AppEnvironment.environment) {
            // PRODUCTION and DEVELOPMENT send the same headers as each other.
            EnvironmentType.PRODUCTION, EnvironmentType.DEVELOPMENT -> mapOf(
                "Content-Type" to "application/json",
                "accept-language" to "en-US,en;q=0.9,ru;q=0.8",
                "origin" to "https://www.betting.example",
                "referer" to "https://www.betting.example",
                "sec-fetch-dest" to "empty",
                "sec-fetch-mode" to "cors",
                "sec-fetch-site" to "same-site"
            )
            // This set differs from the one above only in the origin and referer values.
            EnvironmentType.STAGE -> mapOf(
                "Content-Type" to "application/json",
                "accept-language" to "en-US,en;q=0.9,ru;q=0.8",
                "origin" to "https://www.betting-stage.example",
                "referer" to "https://www.betting-stage.example",
                "sec-fetch-dest" to "empty",
                "sec-fetch-mode" to "cors",
                "sec-fetch-site" to "same-site"
            )
        },
        gameRequestModel = gameRequestModel
    )
}

/** The name DefaultApiService and the screens give the games and CMS provider. */
typealias GameRetrieverApiService = ApiServiceProvider
