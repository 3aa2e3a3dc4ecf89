/*
 * Wraps three Retrofit clients behind one method per backend request, each returning an RxJava
 * Observable or Single that callers subscribe to. The constructor builds the clients once through
 * NetworkFactory.executeRequest, and all three share the same cookie jar, app info and logout and
 * downtime callbacks. The base URL of a request comes from the client. CasinoApi or CasinoApi2 is
 * only the interface handed to create, and the methods mix both across the clients. User-scoped
 * methods cast the stored LocalStorage to UserSessionStorage and read userId. They then either
 * build the request or return an error stream carrying a NullPointerException. Most methods return
 * Observable<*> or Single<*>, so callers must cast what is emitted, while the typed methods fix
 * the element type.
 */
package com.belbetor.api.retrofit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.CookieJar
import app.api.CasinoApi
import app.api.CasinoApi2
import app.config.AppEnvironment
import app.config.EnvironmentType
import app.model2.PaymentMethodResponse
import app.model2.CosmoResponseModel
import app.model2.HomeSectionState
import app.model2.OtherGameItem
import app.model2.TopGamesResponseModel
import app.model2.TopMatchModel
import app.model2.TorriLixListItem
import app.model.SlotProvidersResponseModel
import app.model2.CategoryItem
import app.model2.SlotsSectionsResponse
import app.model2.PromotionResponseItem
import app.model2.GameDetailsResponse
import app.model2.GamesPageResponse
import app.model2.MobileConfigResponse
import app.model2.PromotionResponseModel
import app.model2.GameDto
import app.model.promotion.PromotionItem
import app.torrilix.data.AppGeneralInfo
import app.usersession.LocalStorage
import app.usersession.UserSessionStorage
import api.request.CardsRequestModel
import api.request.CashbackSeenRequest
import api.request.ContentRequestModel
import api.request.LorviVexRequestModel
import api.request.CrashGamesRequestModel
import api.request.ForcedUpdateCheckRequestModel
import api.request.GameListRequestModel
import api.request.GeneralRequestModel
import api.request.GetRecentlySearchedSlotsRequestModel
import api.request.HubItemsRequestModel
import api.request.LastPlayedRequestModel
import api.request.Limits
import api.request.NiceToHaveUpdateCheckRequestModel
import api.request.NotificationDeleteRequestModel
import api.request.NotificationDetailRequestModel
import api.request.NotificationPermissionStatusRequest
import api.request.NotificationReadRequestModel
import api.request.NotificationsRequestModel
import api.request.OfferCheckedRequestModel
import api.request.BelvaLixRequestModel
import api.request.PaymentMethodRequestModel
import api.request.ProfileVersionCheckRequestModel
import api.request.RefreshTokenRequestModel
import api.request.ResetUserNameRequestBody
import api.request.RetrieveZohoChatTokenRequestModel
import api.request.SaveLastPlayedGameRequestModel
import api.request.SaveUserIdForExtremePushRequestModel
import api.request.SetRecentlySearchedSlotRequestModel
import api.request.SetSaferGamblingLimitRequestModel
import api.request.SetTorriLixFavoriteRequest
import api.request.SetTokenForSeonRequestModel
import api.request.SlotCategoriesRequestModel
import api.request.SlotsSectionsRequestModel
import api.request.UseCardRequestModel
import java.util.Locale
import retrofit2.Retrofit

/**
 * The parameter type is LocalStorage, but every user-scoped method casts it to UserSessionStorage,
 * so callers must pass that subtype. The cookie jar, app info and both Boolean callbacks are used
 * nowhere except the three NetworkFactory.executeRequest calls, so all three clients receive the
 * same instances.
 */
class MobileApiRepository(
    appInfo: AppGeneralInfo,
    localStorage: LocalStorage,
    logoutCallback: (Boolean) -> Unit,
    globalDowntimeCallback: (Boolean) -> Unit,
    cookieJar: CookieJar,) {

    /**
     * Serves six methods: getCountryList, createPayment, getUserNotifications, getProfileTemplate,
     * getUserDocuments and linkPaymentMethod.
     */
    private val mobileApiRetrofit: Retrofit
    /**
     * Serves most of the user-scoped calls, with either CasinoApi or CasinoApi2 created on it.
     */
    private val lazyMobileApiRetrofit: Retrofit
    /**
     * Every method here that sends a request without a user-ID check goes through this client. It
     * also serves some user-scoped calls, such as getUserWallet, getTransactions, getTopMatches
     * and getAccountBlocks.
     */
    private val mobileApiWithoutProxy: Retrofit
    /**
     * Held as the base LocalStorage type. The cast to UserSessionStorage happens inside each
     * method rather than once here.
     */
    private val localStorage: LocalStorage


    /**
     * Each val is assigned exactly once in this block. The three builds can run in any order,
     * because none reads another.
     */
    init {
        this.localStorage = localStorage

        // The environment is read once, at construction. Changing
        // AppEnvironment.environment later does not move these clients, because a Retrofit
        // base URL is fixed when the client is built.
        val environment = AppEnvironment.environment

        // Each client picks its base URL from the current environment
        NetworkFactory.executeRequest(
            cookieJar,
            appInfo,
            logoutCallback,
            globalDowntimeCallback,
            when (environment) {
                // The when has no else branch, so it compiles only while it covers every
                // EnvironmentType. A new environment therefore needs a URL in all three blocks.
                EnvironmentType.PRODUCTION -> "https://authproxy.casino.example/mobileapi/"
                // DEVELOPMENT yields the same base URL in all three blocks, so in that environment
                // all three clients target one host.
                EnvironmentType.DEVELOPMENT -> "https://mobileapi.casino-dev.example/"
                EnvironmentType.STAGE -> "https://mobile-api-stage-doesn-not-exist.com"
            }
        ).also{
            // Assigning a val inside also compiles because also is inline with an exactly-once
            // contract. Moving the assignment into a non-inline lambda would break definite
            // assignment.
            mobileApiRetrofit = it
        }

        NetworkFactory.executeRequest(
            cookieJar,
            appInfo,
            logoutCallback,
            globalDowntimeCallback,
            when (environment) {
                EnvironmentType.PRODUCTION -> "https://authproxy.casino.example/mobileapilazy/"
                EnvironmentType.DEVELOPMENT -> "https://mobileapi.casino-dev.example/"
                EnvironmentType.STAGE -> "https://mobile-lazy-api-stage-doesn-not-exist.com"
            }
        ).also {
            lazyMobileApiRetrofit = it
        }

        NetworkFactory.executeRequest(
            cookieJar,
            appInfo,
            logoutCallback,
            globalDowntimeCallback,
            when (environment) {
                // In PRODUCTION this client's base URL is on a different host from the other two
                // clients.
                EnvironmentType.PRODUCTION -> "https://mobileapi.casino.example/"
                EnvironmentType.DEVELOPMENT -> "https://mobileapi.casino-dev.example/"
                EnvironmentType.STAGE -> "https://mobile-without-proxy-api-stage-doesn-not-exist.com"
            }
        ).also{
            mobileApiWithoutProxy = it
        }
    }

    /**
     * Needs no user ID. It sends "android" and the raw default-locale language, not the localeCode
     * mapping, so a Georgian locale sends "ka" here.
     */
    fun getUserMenu(): Single<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getFtpGames("android", Locale.getDefault().language)
    }

    /**
     * Calls getSlots on the lazy client for one category. categoryId fills the first slot of
     * GameListRequestModel, the next three are null, and the last two arguments are 0 and 10.
     */
    fun getBetHistory(categoryId: String?): Single<*> {
        // The unchecked cast throws ClassCastException unless the LocalStorage passed to the
        // constructor is a UserSessionStorage, and every user-scoped method here depends on it.
        // userId is read on each call, not cached. When it is null, no request is built and a
        // NullPointerException is passed to Observable.a instead of being thrown here.
        return (localStorage as UserSessionStorage).userId?.let {
            // firstOrError emits the first item and disposes the upstream. If the call completes
            // with no item, it fails with NoSuchElementException.
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSlots(it, GameListRequestModel(categoryId, null, null, null, 0, 10)).firstOrError()
        } ?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Returns the whole getHomePageLastPlayed stream. getLastPlayedGames sends the same request
     * but narrows it to a typed Single.
     */
    fun getDepositHistory(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getHomePageLastPlayed(it.toString(), LastPlayedRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends the same request as getMostPlayedGames, left as an untyped Observable.
     */
    fun getWithdrawalHistory(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getMostPlayed(it.toString(), LastPlayedRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends the same request as getOtherGames(). This endpoint takes userId as is, not through
     * toString.
     */
    fun getBonusList() : Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getOtherGames(it, LastPlayedRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends the same request as getRecommendedGames, but untyped and not reduced to one item.
     */
    fun getFavoriteGames(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getRecommendedGames(it.toString(), LastPlayedRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends the same request as getTopGames, but untyped and not reduced to one item.
     */
    fun getRecentGames(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getTopGames(it.toString(), LastPlayedRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends the same request as getTopMatches, but unmapped, so subscribers get the whole response
     * rather than its items list.
     */
    fun getUserWallet(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiWithoutProxy.create(
                CasinoApi2::class.java
            ).getSportWidgetCategories(it.toString(), Locale.getDefault().language)
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))

    }

    /**
     * Entries that are null or not whole numbers are dropped before sending. For example, ["3",
     * null, "x", "12"] becomes [3, 12], and an all-invalid list sends an empty list. Inside
     * mapNotNull, it refers to the list element and shadows the user ID.
     */
    fun getGamesExcluding(excludedItemId: List<String?>): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiWithoutProxy.create(
                CasinoApi::class.java
            ).getHubItems(it, HubItemsRequestModel(excludedItemIds = excludedItemId.mapNotNull { it?.toIntOrNull() }))
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends the user ID, "android" and the raw locale language through mobileApiRetrofit, then
     * keeps only the first emission.
     */
    fun getCountryList(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiRetrofit.create(
                CasinoApi::class.java
            ).getJackpots(it, "android", Locale.getDefault().language
            ).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls getSlotsLastPlayed. Compare getSlotGamesRecent, which calls getCasinoLastPlayed
     * instead.
     */
    fun getTorriLixList(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSlotsLastPlayed(it.toString(), LastPlayedRequestModel()).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends the same request as getPrivateOffer, and both return an untyped Observable.
     */
    fun getLoyaltyStatus(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getPrivateOfferPopup(it, GeneralRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * id and language go into NotificationDetailRequestModel in that order, and the user ID is
     * sent as text.
     */
    fun getNotificationsById(id: String, language: String): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getNotificationDetails(it.toString(), NotificationDetailRequestModel(id, language)).firstOrError()
        } ?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Forwards i, language and s unchanged into NotificationsRequestModel in parameter order,
     * including a null s.
     */
    fun updateUserLanguage(i: Int, language: String, s: String?): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .getNotifications(it.toString(), NotificationsRequestModel(i, language, s)).firstOrError()
        } ?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Emits every item of the stream, unlike getPageBySlug, which keeps only the first.
     */
    fun getHomePage(languageIso: String): Observable<*> {
        // The bound reference builds the CasinoApi2 service before the userId check, so it is
        // created even when the call then fails for a missing ID. getPublicPromotions takes the request first
        // and the user ID second. This is the same request as getPageBySlug(languageIso, "home").
        val loadPage = lazyMobileApiRetrofit.create(CasinoApi2::class.java)::getPublicPromotions
        return (localStorage as UserSessionStorage).userId?.let {
            loadPage(ContentRequestModel(languageIso, slug = "home"), it.toString())
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends the same request as getOnlyAppSlots(), but untyped and not reduced to one item.
     */
    fun getPromotions(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getOnlyAppSlots(it.toString(), LastPlayedRequestModel())
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Needs no user ID. It makes the same call as getUniqueGames with the game type fixed to
     * "poker".
     */
    fun getPokerGameList(): Observable<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getOtherGames("android", Locale.getDefault().language, "poker")
    }

    /**
     * Needs no user ID. The id is passed to getLorviVex together with a default-built
     * LorviVexRequestModel.
     */
    fun getLorviVex(id: Int): Observable<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getLorviVex(id, LorviVexRequestModel())
    }

    /**
     * Calls getBelvaLix on CasinoApi through mobileApiWithoutProxy. getSessionInfo and getCosmo
     * call the CasinoApi2 method of that name on the lazy client instead.
     */
    fun getTransactions(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiWithoutProxy.create(
                CasinoApi::class.java
            ).getBelvaLix(it, BelvaLixRequestModel())
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Unlike the other user-scoped calls, it fails with the message "Session ID is missing" when
     * userId is null. Its Observable is typed as PaymentMethodResponse.
     */
    fun createPayment(
        payType: String,
        language: String,
        selectedValue: Double?,
        currentLimitMin: Double?,
        currentLimitMax: Double?
    ): Observable<PaymentMethodResponse> {
        val userId = (localStorage as UserSessionStorage).userId

        return if (userId != null) {
            // Limits are sent only when both bounds are present. Min 10.0 with max 50.0 gives
            // Limits(used = 10.0, active = 50.0), while min 10.0 with max null sends limits = null
            // and omits the minimum too.
            val limits = if (currentLimitMin != null && currentLimitMax != null) {
                Limits(used = currentLimitMin, active = currentLimitMax)
            } else null

            // methodType is fixed to "all", and balance carries selectedValue as given, including
            // null.
            mobileApiRetrofit.create(CasinoApi::class.java)
                .getPaymentMethods(
                    userId,
                    PaymentMethodRequestModel(
                        payType = payType,
                        language = language,
                        balance = selectedValue,
                        limits = limits,
                        methodType = "all"
                    )
                )
        } else {
            Observable.error(NullPointerException("Session ID is missing"))
        }
    }

    /**
     * Calls getCasinoCategories with a default SlotCategoriesRequestModel.
     */
    fun getJackpots(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .getCasinoCategories(it, SlotCategoriesRequestModel())
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Builds the bound reference before the userId check, as getHomePage does, and reduces the
     * stream to its first item.
     */
    fun getPageBySlug(languageIso: String, slug: String): Single<*> {
        val loadPage = lazyMobileApiRetrofit.create(CasinoApi2::class.java)::getPublicPromotions
        return (localStorage as UserSessionStorage).userId?.let {
            loadPage(ContentRequestModel(languageIso, slug = slug), it.toString()).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls getRecentlySearchedSlots with a default request model and reduces the stream to one
     * item.
     */
    fun getTournaments(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getRecentlySearchedSlots(it, GetRecentlySearchedSlotsRequestModel()).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Creates CasinoApi, not CasinoApi2, on the lazy client and passes a fresh Any() as the body
     * argument. The service already returns a Single, so no firstOrError is applied.
     */
    fun getCurrentUserSettings(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi::class.java).getReverificationStatus(it.toString(), Any())
        } ?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Reads getSaferGamblingLimit with a default BelvaLixRequestModel. setAutoPlay calls the
     * matching setter.
     */
    fun getFreeSpins(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSaferGamblingLimit(it, BelvaLixRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls getSlotCategories with a default model and reduces the stream to one item.
     */
    fun getRewards(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSlotCategories(it, SlotCategoriesRequestModel()).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * page goes into the second argument of getTorriLix, the same slot that getSlot fills with a
     * cmsId.
     */
    fun getGameHistoryPage(page: Int): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getTorriLix(it, page, LorviVexRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls getSlotProviders from CasinoApi on mobileApiWithoutProxy. getBalanceHistory calls
     * getCasinoProviders on the lazy client instead.
     */
    fun getSecurityQuestions(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiWithoutProxy.create(
                CasinoApi::class.java
            ).getSlotProviders(it, SlotCategoriesRequestModel()).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    fun submitPageView(
        page: Int?,
        categoryId: Int?,
        subcategoryId: Int?
    ): Single<*> {
        // page!! runs only after a userId is found. A null page with a user ID throws
        // NullPointerException directly. A null page without a user ID never reaches !! and goes
        // to Observable.a like any missing-ID call. Field order is subcategoryId, categoryId, page, then
        // a fixed 10.
        return (localStorage as UserSessionStorage).userId?.let {
            // Goes through getCasinoSection. updateBetLimits builds the same request model for
            // getSlotSection.
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getCasinoSection(
                it,
                SlotsSectionsRequestModel(subcategoryId, categoryId, page!!, 10)
            ).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls getDepositWidget with a default GeneralRequestModel.
     */
    fun getAccountLimits(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getDepositWidget(it, GeneralRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * type lands in the third slot of SlotsSectionsRequestModel, where submitPageView puts page.
     * The first two slots are null and the fourth is a fixed 5. getLossLimit builds the same model
     * for getSlotSections.
     */
    fun getPaymentMethods(type: Int): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getCasinoSections(
                it,
                SlotsSectionsRequestModel(null, null, type, 5)
            )
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Needs no user ID and sends the same request as getDowntimeInfo.
     */
    fun getUserSettings(): Observable<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getDowntimes("android", Locale.getDefault().language)
    }

    /**
     * Follows the same missing-ID rule as the other user-scoped
     * calls.
     */
    fun getBanners(): Observable<*> {
        // Passes a fresh Any() as the body argument of getUserFlags.
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getUserFlags(it, Any())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Needs no user ID. It sends a default ForcedUpdateCheckRequestModel and returns the service's
     * Single directly.
     */
    fun getAppVersion(): Single<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).checkForcedUpdate(ForcedUpdateCheckRequestModel())
    }

    /**
     * Needs no user ID. It calls getYesNoPromo with a default BelvaLixRequestModel.
     */
    fun getCashbackOffers(): Observable<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getYesNoPromo(BelvaLixRequestModel())
    }

    /**
     * Needs no user ID. deviceId is the only field set by name, and the other fields keep the
     * model's defaults.
     */
    fun getDeviceStatus(deviceId: String): Observable<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getLatestVersion(
            NiceToHaveUpdateCheckRequestModel(
                deviceId = deviceId
            )
        )
    }

    /**
     * Calls getTermsUpToDate and returns the whole stream. checkTermsUpToDate sends the same
     * request but requires exactly one item.
     */
    fun getContactInfo(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getTermsUpToDate(it.toString(), Any())
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Needs no user ID. It sends "android" and the raw locale language.
     */
    fun getCountryConfig(): Observable<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getSportDowntimes("android", Locale.getDefault().language)
    }

    /**
     * The notification ID becomes the CashbackSeenRequest body and the user-ID text comes second,
     * the reverse of most calls here. Its error message is capitalized differently from most, so
     * code matching on message text must allow both spellings.
     */
    fun markNotificationRead(notificationId: Long): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .markCashbackSeen(CashbackSeenRequest(notificationId), it.toString())
        } ?: Observable.error<Any>(NullPointerException("user Id doesn't exist"))

    }

    /**
     * Needs no user ID. It calls getVersionProfile with a default ProfileVersionCheckRequestModel
     * and returns the service's Single.
     */
    fun getLiveCasinoList(): Single<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getVersionProfile(ProfileVersionCheckRequestModel())
    }

    /**
     * Calls markNotificationsRead on the lazy client with the given ID wrapped in
     * NotificationReadRequestModel.
     */
    fun getNotificationDetails(notificationId: String): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).markNotificationsRead(it.toString(), NotificationReadRequestModel(notificationId))
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls deleteNotifications through mobileApiRetrofit with a NotificationDeleteRequestModel
     * holding the given ID.
     */
    fun getUserNotifications(notificationId: String): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiRetrofit.create(CasinoApi::class.java).deleteNotifications(it.toString(),
                NotificationDeleteRequestModel(notificationId)
            )
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Needs no user ID. The body takes the arguments in a different order from the parameters:
     * verifyPersonalId(2, p, ph) builds ResetUserNameRequestBody(p, ph, 2).
     */
    fun verifyPersonalId(
        type: Int,
        personalId: String,
        phone: String
    ): Single<*> {
        return mobileApiWithoutProxy.create(CasinoApi::class.java)
            .resetUsername(ResetUserNameRequestBody(personalId, phone, type))
    }

    /**
     * getActiveBonusCounts takes only the user-ID text, with no body model.
     */
    fun getProfileStatus(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getActiveBonusCounts(it.toString())
        }?: Observable.error<Any>(NullPointerException("user Id doesn't exist"))
    }

    /**
     * taxId is passed into the request model as is, including null.
     */
    fun getTaxInfo(taxId: String?): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).createZohoChatToken(it, RetrieveZohoChatTokenRequestModel(taxId))
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * languageIso is the only argument to BelvaLixRequestModel, and the model comes before the
     * user-ID text.
     */
    fun getLanguageContent(languageIso: String): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getAllBonuses(BelvaLixRequestModel(languageIso), it.toString())
        }?: Observable.error<Any>(NullPointerException("user Id doesn't exist"))
    }

    /**
     * refreshToken is wrapped in RefreshTokenRequestModel, and the user ID is passed unconverted.
     */
    fun refreshUserToken(refreshToken: String): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).refreshZohoChatToken(it, RefreshTokenRequestModel(refreshToken))
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls getCards through mobileApiRetrofit. type may be null, and the third field is fixed to
     * "all", as is createPayment's methodType.
     */
    fun getProfileTemplate(language: String, type: String?): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiRetrofit.create(CasinoApi::class.java).getCards(
                it, CardsRequestModel(language, type, "all")
            )
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * cmsId then gameType fill SaveLastPlayedGameRequestModel. getGameCmsContent takes the same
     * two strings in the opposite parameter order, so positional callers must not swap them.
     */
    fun getCmsContent(cmsId: String, gameType: String): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .saveLastPlayedGame(it.toString(), SaveLastPlayedGameRequestModel(cmsId, gameType)).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Single.error infers its element type from the declared return type. That is why the typed
     * methods omit the <Any> that the untyped ones write.
     */
    fun getBalanceHistory(): Single<List<SlotProvidersResponseModel>> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi::class.java
            ).getCasinoProviders(it, SlotCategoriesRequestModel()).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Uses the same endpoint as registerDevice, but the body carries the user ID as text where
     * registerDevice sends a device UID.
     */
    fun getLimitsSummary(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .getExtremePushUuid(it, SaveUserIdForExtremePushRequestModel(it.toString()))
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * id goes into the second argument of getCasinoGame, with a default LorviVexRequestModel.
     */
    fun getGameTournaments(id: Int): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getCasinoGame(it, id, LorviVexRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls saveUserOtp through mobileApiRetrofit with a fresh Any() body.
     */
    fun getUserDocuments(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiRetrofit.create(CasinoApi::class.java).saveUserOtp(
                it.toString(), Any()
            )
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * query fills the first slot of GameListRequestModel, with 0 and 10 as the last two arguments,
     * just as getBetHistory does with categoryId.
     */
    fun getSearchResults(query: String?): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getCasinoGames(
                it,
                GameListRequestModel(query, null, null, null, 0, 10)
            ).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Wraps the Boolean in NotificationPermissionStatusRequest and sends it unchanged.
     */
    fun updateMarketingConsent(consent: Boolean): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .getNotificationPermissionStatus(it.toString(), NotificationPermissionStatusRequest(consent))
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends the same request as getAccountBlocks, but through the lazy client and typed.
     */
    fun getSlotGamesRecent(): Single<List<TorriLixListItem>> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getCasinoLastPlayed(
                it.toString(), LastPlayedRequestModel()
            ).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    /**
     * i and flag go into SetTorriLixFavoriteRequest in parameter order for setSlotFavorite.
     */
    fun setSelfExclusion(i: Int, flag: Boolean): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).setSlotFavorite(it, SetTorriLixFavoriteRequest(i, flag)).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    // The casino lobby's last-played section (CasinoViewModel reads the answer as games).
    fun getAccountBlocks(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            val casinoApi = mobileApiWithoutProxy.create(CasinoApi2::class.java)
            casinoApi.getCasinoLastPlayed(it.toString(), LastPlayedRequestModel()).firstOrError()
        } ?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Sends OfferCheckedRequestModel with a fixed false and the given limit to
     * markPrivateOfferChecked.
     */
    fun getDepositLimit(limit: Int): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).markPrivateOfferChecked(
                it,
                OfferCheckedRequestModel(false, limit)
            )
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls getRecentlySearchedCasinoGames. getSessionInfoPage calls getRecentlySearchedCasinoPage
     * with the same default request model.
     */
    fun getTransactionsHistory(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getRecentlySearchedCasinoGames(it, GetRecentlySearchedSlotsRequestModel()).firstOrError()
        } ?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * gameType then cmsId fill SetRecentlySearchedSlotRequestModel. See getCmsContent for the
     * opposite parameter order.
     */
    fun getGameCmsContent(gameType: String, cmsId: String): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).setRecentlySearchedSlot(
                it,
                SetRecentlySearchedSlotRequestModel(gameType, cmsId)
            )
        } ?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Builds the same SlotsSectionsRequestModel as submitPageView, with the same page!! timing. It
     * calls getSlotSection instead and returns a typed CategoryItem.
     */
    fun updateBetLimits(
        page: Int?,
        categoryId: Int?,
        subcategoryId: Int?
    ): Single<CategoryItem> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSlotSection(
                it,
                SlotsSectionsRequestModel(subcategoryId, categoryId, page!!, 10)
            ).firstOrError()
        } ?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    /**
     * limit may be null and is passed through unchanged together with flag.
     */
    fun setAutoPlay(flag: Boolean, limit: Int?): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).setSaferGamblingLimit(it, SetSaferGamblingLimitRequestModel(flag, limit)).firstOrError()
        } ?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * limit lands in the third slot of SlotsSectionsRequestModel with a fixed 5, as in
     * getPaymentMethods. This one calls getSlotSections and returns a typed Single.
     */
    fun getLossLimit(limit: Int): Single<SlotsSectionsResponse> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getSlotSections(
                it,
                SlotsSectionsRequestModel(null, null, limit, 5)
            ).firstOrError()
        } ?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Needs no user ID. id and token go into the request model in parameter order.
     */
    fun confirmToken(id: Int, token: String): Observable<*> {
        return mobileApiWithoutProxy.create(CasinoApi::class.java)
            .setTokenForSeon(SetTokenForSeonRequestModel(id, token))
    }

    /**
     * Sends the same request as getCosmo, but untyped and not reduced to one item.
     */
    fun getSessionInfo(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getBelvaLix(it, BelvaLixRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Calls the CasinoApi2 method checkTermsUpToDate with a fresh Any() body. This class's own
     * checkTermsUpToDate calls getTermsUpToDate instead.
     */
    fun getLastLoginInfo(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .checkTermsUpToDate(it.toString(), Any())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Needs no user ID. It calls getCrashGames with a default CrashGamesRequestModel.
     */
    fun getBonusBalance(): Observable<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getCrashGames(CrashGamesRequestModel())
    }

    /**
     * Creates CasinoApi2 on mobileApiRetrofit. id and payType fill UseCardRequestModel in that
     * order.
     */
    fun linkPaymentMethod(id: String, payType: String): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiRetrofit.create(CasinoApi2::class.java)
                .useCard(it.toString(), UseCardRequestModel(id, payType))
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Maps the default locale's language: "hy" becomes "en", "ka" becomes "ge", and anything else
     * passes through, so "ru" stays "ru". It is computed on each read, so it follows changes to
     * the default locale. The request methods here send Locale.getDefault().language directly
     * rather than this value.
     */
    val localeCode: String
        get() {
            val currentLocale = Locale.getDefault()
            return when (currentLocale.language) {
                "hy" -> "en"
                "ka" -> "ge"
                else -> Locale.getDefault().language
            }
        }

    /**
     * Needs no user ID and sends the same request as getEzySportUrl, with only the language and no
     * platform.
     */
    fun getSupportedLanguages(): Observable<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getUcbetUrl(Locale.getDefault().language)
    }

    /**
     * Every leading slot of GameListRequestModel is null, with 0 and 20 as the last two arguments,
     * for getFavoriteSlots.
     */
    fun getWagerRequirements(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getFavoriteSlots(
                it, GameListRequestModel(
                    null, null, null, null,
                    0, 20
                )
            ).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    // POST cbs/v1/extreme-push/uuid: registers this device for push (HomeViewModel).
    fun registerDevice(firebaseDeviceUid: String): Observable<*> {
        // firebaseDeviceUid is the only argument to the body model and is sent unchanged.
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getExtremePushUuid(it, SaveUserIdForExtremePushRequestModel(firebaseDeviceUid))
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/private-offers/popup: one PrivateOffer (HomeViewModel).
    fun getPrivateOffer(): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getPrivateOfferPopup(it, GeneralRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/home-page/last-played (HomeViewModel).
    fun getLastPlayedGames(): Single<List<TorriLixListItem>> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getHomePageLastPlayed(it.toString(), LastPlayedRequestModel()).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/home-page/most-played (HomeViewModel).
    fun getMostPlayedGames(): Single<List<TorriLixListItem>> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getMostPlayed(it.toString(), LastPlayedRequestModel()).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/home-page/only-app-slots (HomeViewModel).
    fun getOnlyAppSlots(): Single<HomeSectionState> {
        // Despite the similar name, this is unrelated to getOnlyAppPromotions(platform). It calls
        // getOnlyAppSlots with a default LastPlayedRequestModel.
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getOnlyAppSlots(it.toString(), LastPlayedRequestModel()).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/home-page/other-games (HomeViewModel).
    fun getOtherGames(): Single<List<OtherGameItem>> {
        // Passes the user ID as is, unlike the neighboring home-page calls, which send it as text.
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getOtherGames(it, LastPlayedRequestModel()).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/home-page/recommended-games (HomeViewModel).
    fun getRecommendedGames(): Single<List<TorriLixListItem>> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getRecommendedGames(it.toString(), LastPlayedRequestModel()).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/home-page/top-games (HomeViewModel).
    fun getTopGames(): Single<List<TopGamesResponseModel>> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getTopGames(it.toString(), LastPlayedRequestModel()).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/promos/cosmo: the home banner (HomeViewModel).
    fun getCosmo(): Single<CosmoResponseModel> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getBelvaLix(it, BelvaLixRequestModel()).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/slots/sections of one category (SlotsViewModel.loadSections).
    fun getCategoriesByPage(categoryId: Int?): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getSlotSections(it, SlotsSectionsRequestModel(categoryId)).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/slots/{cmsId}: one slot game (ClickDispatcher, a notification's slot link).
    fun getSlot(cmsId: Int): Observable<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getTorriLix(it, cmsId, LorviVexRequestModel())
        }?: Observable.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    // POST v1/documentation/terms-and-conditions/is-up-to-date/get: TermsUpToDateResponse (AuthResultHandler).
    fun checkTermsUpToDate(): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // singleOrError, unlike the firstOrError used elsewhere, fails with
            // IllegalArgumentException if the stream emits more than one item. It fails with
            // NoSuchElementException if the stream emits none.
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getTermsUpToDate(it.toString(), Any()).singleOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    // POST v2/promotions/public: the promotions of one slug (PromosViewModel).
    fun getPromotion(slug: String): Single<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // Only slug is set by name in ContentRequestModel. The first field, which
            // getPageBySlug fills with languageIso, keeps its default here.
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getPublicPromotions(ContentRequestModel(slug = slug), it.toString()).firstOrError()
        }?: Single.error<Any>(NullPointerException("User ID doesn't exist"))
    }

    // games: the promotions of one page slug, e.g. "home" or "casino" (HomeViewModel, CasinoViewModel).
    fun getPromotions(slug: String): Single<List<PromotionResponseItem>> =
        getPromotion(slug).map { (it as PromotionResponseModel).promotionsResponeItem }

    // GET v2/sport-widget/categories-with-games: top matches (HomeViewModel).
    fun getTopMatches(): Single<List<TopMatchModel>> {
        // The inner it in map is the response and shadows the user ID. Only its items list reaches
        // the subscriber.
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiWithoutProxy.create(CasinoApi2::class.java)
                .getSportWidgetCategories(it.toString(), Locale.getDefault().language).firstOrError().map { it.items }
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // GET v1/downtimes: the maintenance page (DowntimeActivity).
    fun getDowntimeInfo(): Observable<*> {
        // Needs no user ID and sends the same request as getUserSettings.
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getDowntimes("android", Locale.getDefault().language)
    }

    // GET v1/ucbet/url: EzySportResponseModel (BottomNavItemSelectedListener, item 18).
    fun getEzySportUrl(): Observable<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getUcbetUrl(Locale.getDefault().language)
    }

    // The platform every mobile API call here sends (HomeViewModel).
    fun getPlatform(): String = "android"

    // POST v1/promotions/only-app: the app-only promotions for one platform (HomeViewModel).
    fun getOnlyAppPromotions(platform: String): Single<List<PromotionItem>> {
        // platform is set by name as the device field, and the slug keeps its default. Callers can
        // pass getPlatform() to send "android".
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getOnlyAppPromotions(ContentRequestModel(device = platform), it.toString()).firstOrError()
        }?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // GET v2/other-games of one game type, e.g. "crash_game" (BelvaLixViewModel).
    fun getUniqueGames(gameType: String): Observable<List<GameDto>> {
        // Needs no user ID. This is the typed form of the call getPokerGameList makes, with the
        // game type supplied by the caller.
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getOtherGames("android", Locale.getDefault().language, gameType)
    }

    // games: GET v1/config, the app config (BelvaLixViewModel, CrashGamesViewModel).
    fun getConfig(): Single<MobileConfigResponse> {
        // Needs no user ID. It sends "android" and the raw locale language and keeps the first
        // emission.
        return mobileApiWithoutProxy.create(CasinoApi::class.java).getConfig("android", Locale.getDefault().language).firstOrError()
    }

    // games: the casino games recently searched, as one enveloped page (the game screen's GameSearchViewModel).
    fun getSessionInfoPage(): Single<GamesPageResponse> {
        // Uses a default request model and keeps the first page that the stream emits.
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getRecentlySearchedCasinoPage(it, GetRecentlySearchedSlotsRequestModel()).firstOrError()
        } ?: Single.error(NullPointerException("User ID doesn't exist"))
    }

    // games: GET v1/games/{cmsId}, one game's info in a language (TorriLixViewModel).
    fun getGameInfo(cmsId: String, language: String): Single<GameDetailsResponse> {
        // Needs no user ID. cmsId and language are passed through unchanged, and the first
        // emission becomes the Single.
        return mobileApiWithoutProxy.create(CasinoApi::class.java).getGameInfo(cmsId, language).firstOrError()
    }

}
