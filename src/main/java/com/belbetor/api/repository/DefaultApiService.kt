/*
 * Builds game launch and session requests on repositories taken once from a
 * DefaultApiServiceProvider. Both load methods read the user id from session storage; with an id
 * they ask the games API for provider info under a named key, and without one they return an
 * Observable that fails with AuthDataMissingException. The launch path then flatMaps that result
 * through a callback built with this service, language and game id, and mapGameRetriever posts a
 * game request with the auth token and maps the reply.
 */
package com.belbetor.api.repository

import app.account.AccountApi
import functions.MultiFunction
import app.torrilix.data.AppGeneralInfo
import app.torrilix.data.TorriLixRequestModel
import app.account.response.AuthTokenResponse
import app.ui.bridge.DelegatingCallback
import app.belbetor.callbacks.ActionFunction
import com.belbetor.api.retrofit.GameRetrieverApiService
import com.belbetor.api.retrofit.GamesApi
import app.config.EnvironmentType
import app.api.errors.AuthDataMissingException
import app.usersession.LocalStorage
import app.usersession.UserSessionStorage
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class DefaultApiService(
apiServiceProvider: ApiServiceProvider
) : ApiService {
    /**
     * Each field casts the provider to DefaultApiServiceProvider, so any other ApiServiceProvider
     * throws ClassCastException at construction; the repositories are created once and kept for
     * the service's life.
     */
    private val localStorage: LocalStorage = (apiServiceProvider as DefaultApiServiceProvider).getLocalStorage()
    private val appInfo: AppGeneralInfo = (apiServiceProvider as DefaultApiServiceProvider).getAppInfo()
    private var singularApiService: ApiRepository =
        (apiServiceProvider as DefaultApiServiceProvider).createSingularApi()
    private var mobileApiService: BannerRepository =
        (apiServiceProvider as DefaultApiServiceProvider).createMobileApi()
    private var paymentApi: PaymentApiRepository =
        (apiServiceProvider as DefaultApiServiceProvider).createPaymentApi()
    private val profileRepository: AccountApi =
        (apiServiceProvider as DefaultApiServiceProvider).createProfileRepository()
    private var gameRetrieverApiService: GameRetrieverApiService =
        GameRetrieverApiService()

    override fun getSingularApiService(): ApiRepository = singularApiService

    override fun getMobileApiService(): BannerRepository = mobileApiService

    override fun getPaymentApi(): PaymentApiRepository = paymentApi

    override fun getGameRetrieverApiService(): GameRetrieverApiService =
        gameRetrieverApiService

    override fun getProfileRepository(): AccountApi {
        return profileRepository
    }

    fun loadGameLaunchInfo(gameId: String, language: String): io.reactivex.rxjava3.core.Observable<*> {
        // The field is typed LocalStorage, so it is cast back to the UserSessionStorage the
        // provider returned in order to read userId.
        val userId = (localStorage as UserSessionStorage).userId
        val observable: io.reactivex.rxjava3.core.Observable<*>
        if (userId != null) {
            val provider: GamesApi =
                singularApiService as GamesApi
            // With the environment fixed to PRODUCTION here, the when below yields the production
            // key name.
            val environment = EnvironmentType.PRODUCTION
            val accessToken = when (environment) {
                EnvironmentType.STAGE -> "SINGULAR_GAME_LAUNCH_ID_STAGE"
                EnvironmentType.PRODUCTION, EnvironmentType.DEVELOPMENT -> "SINGULAR_GAME_LAUNCH_ID_PRODUCTION"
            }

            observable = provider.fetchProviderInfo(userId, accessToken)
        } else {
            // On this path flatMap never calls the callback; RxJava passes the error straight on
            // to the subscriber.
            observable = io.reactivex.rxjava3.core.Observable.error<Any>(AuthDataMissingException())
        }

        val afmIsAppCallback = DelegatingCallback(
            12,
            ActionFunction(this, language, gameId, 17)
        )

        // flatMap into the game launch request
        val flatMapped = observable.flatMap(afmIsAppCallback as Function<Any?, ObservableSource<*>>)

        return flatMapped
    }

    /**
     * Same lookup as the launch path but with the session key names and no flatMap, so callers
     * receive the provider info result directly.
     */
    fun loadSessionInfo(): io.reactivex.rxjava3.core.Observable<*> {
        val userId = (localStorage as UserSessionStorage).userId
        return if (userId != null) {
            val provider: GamesApi =
                singularApiService as GamesApi
            val environment = EnvironmentType.PRODUCTION
            val accessToken = when (environment) {
                EnvironmentType.STAGE -> "SINGULAR_SESSION_ID_STAGE"
                EnvironmentType.PRODUCTION, EnvironmentType.DEVELOPMENT -> "SINGULAR_SESSION_ID_PRODUCTION"
            }
            provider.fetchProviderInfo(userId, accessToken)
        } else {
            io.reactivex.rxjava3.core.Observable.error<Any>(AuthDataMissingException())
        }
    }

    companion object {
        @JvmStatic
        fun mapGameRetriever(
            defaultApiService: DefaultApiService,
            language: String,
            gameId: String,
            authResponse: AuthTokenResponse
        ): io.reactivex.rxjava3.core.Observable<*> {
            // The companion can read the private gameRetrieverApiService field, which is why this
            // static helper takes the service as an argument; the request carries the language,
            // game id and auth token.
            val gameRequest = defaultApiService.gameRetrieverApiService.postGameRequest(
                TorriLixRequestModel(
                    language,
                    gameId,
                    authResponse.token
                )
            )
            return gameRequest.map(
                DelegatingCallback(
                    13,
                    MultiFunction(12)
                ) as Function<Any, Any>
            )
        }
    }
}
