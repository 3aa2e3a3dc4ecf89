package com.belbetor.api.retrofit

import Hh.b_2
import Ti.m_2
import app.api.CasinoApi
import app.api.CasinoApi2
import app.config.AppEnvironment
import app.config.EnvironmentType
import app.model2.PaymentMethodResponse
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
import com.belbetor.api.repository.BannerRepository
import java.util.Locale
import retrofit2.Retrofit

class MobileApiRepository(
    appInfo: AppGeneralInfo,
    localStorage: LocalStorage,
    logoutCallback: (Boolean) -> Unit,
    globalDowntimeCallback: (Boolean) -> Unit,
    cookieJar: m_2,) : BannerRepository {

    private val mobileApiRetrofit: Retrofit
    private val lazyMobileApiRetrofit: Retrofit
    private val mobileApiWithoutProxy: Retrofit
    private val localStorage: LocalStorage


    /**
     * All three clients get the same cookieJar instance, app info and both callbacks. Only the
     * base URL differs.
     */
    init {
        this.localStorage = localStorage

        // The environment is read once, at construction. Changing
        // AppEnvironment.currentEnvironment later does not move these clients, because a Retrofit
        // base URL is fixed when the client is built.
        val environment = AppEnvironment.currentEnvironment

        // Each client picks its base URL from the current environment
        NetworkFactory.getMobileApiBaseRetrofitClient(
            cookieJar,
            appInfo,
            logoutCallback,
            globalDowntimeCallback,
            when (environment) {
                // The when is used as a value, so it must cover every EnvironmentType. A new entry
                // fails compilation until all three blocks handle it.
                EnvironmentType.PRODUCTION -> "https://authproxy.casino.example/mobileapi/"
                // In DEVELOPMENT all three clients share this base URL, so the choice of client
                // only changes the host or path in the other environments.
                EnvironmentType.DEVELOPMENT -> "https://mobileapi.casino-dev.example/"
                EnvironmentType.STAGING -> "https://mobile-api-stage-doesn-not-exist.com"
            }
        ).also{
            mobileApiRetrofit = it
        }

        NetworkFactory.getMobileApiBaseRetrofitClient(
            cookieJar,
            appInfo,
            logoutCallback,
            globalDowntimeCallback,
            when (environment) {
                // The only difference from the first client in production is the mobileapilazy/
                // segment. Its trailing slash makes Retrofit append relative endpoint paths after
                // it rather than replace it.
                EnvironmentType.PRODUCTION -> "https://authproxy.casino.example/mobileapilazy/"
                EnvironmentType.DEVELOPMENT -> "https://mobileapi.casino-dev.example/"
                EnvironmentType.STAGING -> "https://mobile-lazy-api-stage-doesn-not-exist.com"
            }
        ).also {
            lazyMobileApiRetrofit = it
        }

        NetworkFactory.getMobileApiBaseRetrofitClient(
            cookieJar,
            appInfo,
            logoutCallback,
            globalDowntimeCallback,
            when (environment) {
                // This production base URL has no authproxy host and no path prefix, unlike the
                // other two clients.
                EnvironmentType.PRODUCTION -> "https://mobileapi.casino.example/"
                EnvironmentType.DEVELOPMENT -> "https://mobileapi.casino-dev.example/"
                EnvironmentType.STAGING -> "https://mobile-without-proxy-api-stage-doesn-not-exist.com"
            }
        ).also{
            mobileApiWithoutProxy = it
        }
    }

    /**
     * This call needs no user ID and never casts localStorage, so it works with no stored session.
     * It sends the literal platform "android" and the raw device language.
     */
    fun getUserMenu(): b_2<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getFtpGames("android", Locale.getDefault().language)
    }

    fun getBetHistory(categoryId: String?): b_2<*> {
        // The unchecked cast throws ClassCastException unless the LocalStorage passed to the
        // constructor is a UserSessionStorage, and every user-scoped method here depends on it.
        // userId is read on each call, not cached. When it is null, no request is built and a
        // NullPointerException is passed to b_2.a instead of being thrown here.
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSlots(it, GameListRequestModel(categoryId, null, null, null, 0, 10))
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getDepositHistory(): b_2<*> {
        // The ID is sent as it.toString() here. Methods whose API parameter takes the ID's own
        // type, such as getBetHistory, pass it unconverted.
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getHomePageLastPlayed(it.toString(), LastPlayedRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getWithdrawalHistory(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getMostPlayed(it.toString(), LastPlayedRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getBonusList() : b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getOtherGames(it, LastPlayedRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getFavoriteGames(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getRecommendedGames(it.toString(), LastPlayedRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getRecentGames(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getTopGames(it.toString(), LastPlayedRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getUserWallet(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // The direct client with CasinoApi2, sending the device language as well as the user
            // ID.
            mobileApiWithoutProxy.create(
                CasinoApi2::class.java
            ).getSportWidgetCategories(it.toString(), Locale.getDefault().language)
        }?: b_2.a(NullPointerException("User ID doesn't exist"))

    }

    fun getGamesExcluding(excludedItemId: List<String?>): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiWithoutProxy.create(
                CasinoApi::class.java
            ).getHubItems(it, HubItemsRequestModel(null, excludedItemId))
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getCountryList(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiRetrofit.create(
                CasinoApi::class.java
            ).getJackpots(it, "android", Locale.getDefault().language
            )
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getTorriLixList(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSlotsLastPlayed(it.toString(), LastPlayedRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getLoyaltyStatus(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getPrivateOfferPopup(it, GeneralRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getNotificationsById(id: String, language: String): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getNotificationDetails(it.toString(), NotificationDetailRequestModel(id, language))
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    /**
     * i and s are forwarded unchanged inside NotificationsRequestModel; s may be null.
     */
    fun updateUserLanguage(i: Int, language: String, s: String?): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .getNotifications(it.toString(), NotificationsRequestModel(i, language, s))
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getHomePage(languageIso: String): b_2<*> {
        // The bound reference builds the CasinoApi2 service before the userId check, so it is
        // created even when the call then fails for a missing ID. getPage takes the request first
        // and the user ID second. This is the same request as getPageBySlug(languageIso, "home").
        val loadPage = lazyMobileApiRetrofit.create(CasinoApi2::class.java)::getPage
        return (localStorage as UserSessionStorage).userId?.let {
            loadPage(ContentRequestModel(languageIso, slug = "home"), it.toString())
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getPromotions(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getOnlyAppSlots(it.toString(), LastPlayedRequestModel())
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getPokerGameList(): b_2<*> {
        // No user ID is used. The platform is fixed to "android" and the last argument to "poker".
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getOtherGames("android", Locale.getDefault().language, "poker")
    }

    fun getLorviVex(id: Int): b_2<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getLorviVex(id, LorviVexRequestModel())
    }

    fun getTransactions(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiWithoutProxy.create(
                CasinoApi::class.java
            ).getBelvaLix(it, BelvaLixRequestModel())
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    /**
     * This is the only method here with a typed result. The language argument goes into the
     * currency field. hasRegularCard is always null and supportingPaymentType is always "all".
     */
    fun createPayment(
        payType: String,
        language: String,
        selectedValue: Double?,
        currentLimitMin: Double?,
        currentLimitMax: Double?
    ): b_2<PaymentMethodResponse> {
        val userId = (localStorage as UserSessionStorage).userId

        return if (userId != null) {
            // Limits are sent only when both bounds are present. A min without a max, or a max
            // without a min, is dropped and sends limits = null. Example: min = 5.0, max = null
            // gives no limits.
            val limits = if (currentLimitMin != null && currentLimitMax != null) {
                Limits(min = currentLimitMin, max = currentLimitMax)
            } else null

            // The first client; the same userId is passed unconverted as the first argument.
            mobileApiRetrofit.create(CasinoApi::class.java)
                .getPaymentMethods(
                    userId,
                    PaymentMethodRequestModel(
                        payType = payType,
                        currency = language,
                        amount = selectedValue,
                        hasRegularCard = null,
                        limits = limits,
                        supportingPaymentType = "all"
                    )
                )
        } else {
            // This message differs from the "User ID doesn't exist" used elsewhere, so anything
            // matching on message text must handle both.
            b_2.a(NullPointerException("Session ID is missing"))
        }
    }

    fun getJackpots(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .getCasinoCategories(it, GeneralRequestModel())
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getPageBySlug(languageIso: String, slug: String): b_2<*> {
        // Same argument order as getHomePage: the content request first, then the user ID as a
        // string.
        val loadPage = lazyMobileApiRetrofit.create(CasinoApi2::class.java)::getPage
        return (localStorage as UserSessionStorage).userId?.let {
            loadPage(ContentRequestModel(languageIso, slug = slug), it.toString())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getTournaments(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getRecentlySearchedSlots(it, GetRecentlySearchedSlotsRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getCurrentUserSettings(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // A lazy-client call through CasinoApi with a bare Any() as the body.
            lazyMobileApiRetrofit.create(
                CasinoApi::class.java).getReverificationStatus(it.toString(), Any())
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getFreeSpins(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSaferGamblingLimit(it, BelvaLixRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getRewards(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSlotCategories(it, SlotCategoriesRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getGameHistoryPage(page: Int): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getTorriLix(it, page, LorviVexRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getSecurityQuestions(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiWithoutProxy.create(
                CasinoApi::class.java
            ).getSlotProviders(it, SlotCategoriesRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun submitPageView(
        page: Int?,
        categoryId: Int?,
        subcategoryId: Int?
    ): b_2<*> {
        // page!! runs only after a userId is found. A null page with a user ID throws
        // NullPointerException directly. A null page without a user ID never reaches !! and goes
        // to b_2.a like any missing-ID call. Field order is subcategoryId, categoryId, page, then
        // a fixed 10.
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getCasinoSection(
                it,
                SlotsSectionsRequestModel(subcategoryId, categoryId, page!!, 10)
            )
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getAccountLimits(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getDepositWidget(it, GeneralRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getPaymentMethods(type: Int): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // Same request shape as submitPageView, but type sits in the page position, both ID
            // fields are null and 5 replaces 10. Because type is a non-null Int, no !! is needed.
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getCasinoSections(
                it,
                SlotsSectionsRequestModel(null, null, type, 5)
            )
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getUserSettings(): b_2<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getDowntimes("android", Locale.getDefault().language)
    }

    /**
     * Implements BannerRepository and follows the same missing-ID rule as the other user-scoped
     * calls.
     */
    override fun getBanners(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getUserFlags(it, Any())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getAppVersion(): b_2<*> {
        // No user ID is used and localStorage is never read.
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).checkForcedUpdate(ForcedUpdateCheckRequestModel())
    }

    fun getCashbackOffers(): b_2<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getYesNoPromo(BelvaLixRequestModel())
    }

    /**
     * deviceId is sent only as the identifier field; no user ID goes with it.
     */
    fun getDeviceStatus(deviceId: String): b_2<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getLatestVersion(
            NiceToHaveUpdateCheckRequestModel(
                identifier = deviceId
            )
        )
    }

    fun getContactInfo(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getTermsUpToDate(it.toString(), Any())
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getCountryConfig(): b_2<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getSportDowntimes("android", Locale.getDefault().language)
    }

    fun markNotificationRead(notificationId: Long): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // markCashbackSeen takes the request body first and the user ID second. The "user Id"
            // spelling in the message differs from most methods here.
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .markCashbackSeen(CashbackSeenRequest(notificationId), it.toString())
        } ?: b_2.a(NullPointerException("user Id doesn't exist"))

    }

    fun getLiveCasinoList(): b_2<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getVersionProfile(ProfileVersionCheckRequestModel())
    }

    fun getNotificationDetails(notificationId: String): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).markNotificationsRead(it.toString(), NotificationReadRequestModel(notificationId))
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getUserNotifications(notificationId: String): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // This call goes through the first client, not the lazy one used by the other
            // notification calls.
            mobileApiRetrofit.create(CasinoApi::class.java).deleteNotifications(it.toString(),
                NotificationDeleteRequestModel(notificationId)
            )
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun verifyPersonalId(
        type: Int,
        personalId: String,
        phone: String
    ): b_2<*> {
        // No user ID is used. personalId, phone and type travel only in the request body, in the
        // order personalId, phone, type.
        return mobileApiWithoutProxy.create(CasinoApi::class.java)
            .resetUsername(ResetUserNameRequestBody(personalId, phone, type))
    }

    fun getProfileStatus(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getActiveBonusCounts(it.toString())
        }?: b_2.a(NullPointerException("user Id doesn't exist"))
    }

    fun getTaxInfo(taxId: String?): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).createZohoChatToken(it, RetrieveZohoChatTokenRequestModel(taxId))
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getLanguageContent(languageIso: String): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getAllBonuses(BelvaLixRequestModel(languageIso), it.toString())
        }?: b_2.a(NullPointerException("user Id doesn't exist"))
    }

    fun refreshUserToken(refreshToken: String): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).refreshZohoChatToken(it, RefreshTokenRequestModel(refreshToken))
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getProfileTemplate(language: String, type: String?): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // The payment type is fixed to "all" here as well, and may be combined with a null
            // type.
            mobileApiRetrofit.create(CasinoApi::class.java).getCards(
                it, CardsRequestModel(language, type, "all")
            )
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getCmsContent(cmsId: String, gameType: String): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .saveLastPlayedGame(it.toString(), SaveLastPlayedGameRequestModel(cmsId, gameType))
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getBalanceHistory(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getGameProviders(it, SlotCategoriesRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getLimitsSummary(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // The same user ID is sent twice: once as the first argument and once as a string
            // inside the request body.
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .getExtremePushUuid(it, SaveUserIdForExtremePushRequestModel(it.toString()))
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getGameTournaments(id: Int): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getCasinoGame(it, id, LorviVexRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getUserDocuments(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            mobileApiRetrofit.create(CasinoApi::class.java).saveUserOtp(
                it.toString(), Any()
            )
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getSearchResults(query: String?): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // The query fills the position that getBetHistory uses for categoryId, with the same
            // fixed 0 and 10.
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getCasinoGames(
                it,
                GameListRequestModel(query, null, null, null, 0, 10)
            )
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    /**
     * consent is sent unchanged as the permission status; false is a real value, not an absent
     * one.
     */
    fun updateMarketingConsent(consent: Boolean): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .setNotificationPermissionStatus(it.toString(), NotificationPermissionStatusRequest(consent))
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getSlotGamesRecent(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getLastPlayed(
                it.toString(), LastPlayedRequestModel()
            )
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    /**
     * i and flag go into the request in that order.
     */
    fun setSelfExclusion(i: Int, flag: Boolean): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).setSlotFavorite(it, SetTorriLixFavoriteRequest(i, flag))
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getAccountBlocks(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            val casinoApi = mobileApiWithoutProxy.create(CasinoApi::class.java)
            casinoApi.getCasinoProviders(it, SlotCategoriesRequestModel())
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getDepositLimit(limit: Int): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // The first field of OfferCheckedRequestModel is always false here; only limit comes
            // from the caller.
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).markPrivateOfferChecked(
                it,
                OfferCheckedRequestModel(false, limit)
            )
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getTransactionsHistory(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getRecentlySearchedCasinoGames(it, GetRecentlySearchedSlotsRequestModel())
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getGameCmsContent(gameType: String, cmsId: String): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).setRecentlySearchedSlot(
                it,
                SetRecentlySearchedSlotRequestModel(gameType, cmsId)
            )
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun updateBetLimits(
        page: Int?,
        categoryId: Int?,
        subcategoryId: Int?
    ): b_2<*> {
        // Same ordering as submitPageView: the page!! throw can happen only when a userId exists.
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getSlotSection(
                it,
                SlotsSectionsRequestModel(subcategoryId, categoryId, page!!, 10)
            )
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    /**
     * limit may be null and is forwarded as is; flag is always sent.
     */
    fun setAutoPlay(flag: Boolean, limit: Int?): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).setSaferGamblingLimit(it, SetSaferGamblingLimitRequestModel(flag, limit))
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getLossLimit(limit: Int): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // Same shape as getPaymentMethods: limit in the page position and a fixed 5.
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getSlotSections(
                it,
                SlotsSectionsRequestModel(null, null, limit, 5)
            )
        } ?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun confirmToken(id: Int, token: String): b_2<*> {
        // No user ID is used. id and token go only in the request body.
        return mobileApiWithoutProxy.create(CasinoApi::class.java)
            .setTokenForSeon(SetTokenForSeonRequestModel(id, token))
    }

    fun getSessionInfo(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(
                CasinoApi2::class.java
            ).getBelvaLix(it, BelvaLixRequestModel())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getLastLoginInfo(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            lazyMobileApiRetrofit.create(CasinoApi2::class.java)
                .checkTermsUpToDate(it.toString(), Any())
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    fun getBonusBalance(): b_2<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getCrashGames(CrashGamesRequestModel())
    }

    fun linkPaymentMethod(id: String, payType: String): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // This is the only call here that uses CasinoApi2 on the first client.
            mobileApiRetrofit.create(CasinoApi2::class.java)
                .useCard(it.toString(), UseCardRequestModel(id, payType))
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

    /**
     * Armenian ("hy") maps to "en" and Georgian ("ka") maps to "ge". Every other ISO 639 language
     * code passes through. Example: ka-GE gives "ge" and de-DE gives "de". The methods in this
     * class read Locale.getDefault().language directly, so they send "ka" unchanged.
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

    fun getSupportedLanguages(): b_2<*> {
        return mobileApiWithoutProxy.create(
            CasinoApi::class.java
        ).getUcbetUrl(Locale.getDefault().language)
    }

    fun getWagerRequirements(): b_2<*> {
        return (localStorage as UserSessionStorage).userId?.let {
            // Fixed at 0 and 20 here, against 0 and 10 in getBetHistory and getSearchResults.
            lazyMobileApiRetrofit.create(CasinoApi2::class.java).getFavoriteSlots(
                it, GameListRequestModel(
                    null, null, null, null,
                    0, 20
                )
            )
        }?: b_2.a(NullPointerException("User ID doesn't exist"))
    }

}
