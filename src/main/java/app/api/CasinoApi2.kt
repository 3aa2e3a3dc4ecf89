/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes for game and slot lists,
 * lobby sections and categories, promotions and bonuses, notifications, private offers,
 * safer-gambling limits, chat tokens and a few user flags. Retrofit builds the implementation at
 * runtime. Each method turns its arguments into one request: the user id goes into an X-UserID
 * header, some methods add a path segment or query, and a body is written by the converter
 * registered on the Retrofit instance. Every method returns an RxJava3 Observable, so nothing is
 * sent until a caller subscribes, and each subscription sends its own request. The interface keeps
 * no state between calls, so any order, such as reading a list before marking items seen, is left
 * to callers.
 */
package app.api

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import api.request.CashbackSeenRequest
import api.request.ContentRequestModel
import api.request.LorviVexRequestModel
import api.request.GameListRequestModel
import api.request.GeneralRequestModel
import api.request.GeneralUnusedResponseModel
import api.request.GetRecentlySearchedSlotsRequestModel
import api.request.LastPlayedRequestModel
import api.request.NotificationDetailRequestModel
import api.request.NotificationPermissionStatusRequest
import api.request.NotificationReadRequestModel
import api.request.NotificationsRequestModel
import api.request.OfferCheckedRequestModel
import api.request.BelvaLixRequestModel
import api.request.RefreshTokenRequestModel
import api.request.RetrieveZohoChatTokenRequestModel
import api.request.SaveLastPlayedGameRequestModel
import api.request.SaveUserIdForExtremePushRequestModel
import api.request.SetRecentlySearchedSlotRequestModel
import api.request.SetSaferGamblingLimitRequestModel
import api.request.SetTorriLixFavoriteRequest
import api.request.SlotCategoriesRequestModel
import api.request.SlotsSectionsRequestModel
import api.request.UseCardRequestModel
import app.model.TorriLixInfo
import app.model2.ActionHolder
import app.model2.ActiveBonusCounts
import app.model2.AmountSuggestionConfig
import app.model2.CategoryItem
import app.model2.CosmoResponseModel
import app.model2.DepositBonusResponseModel
import app.model2.ExtremePushResponse
import app.model2.GetSaferGamblingLimitResponseModel
import app.model2.HomeSectionState
import app.model2.GamesPageResponse
import app.model2.NewBonusResponseModel
import app.model2.NotificationsResponse
import app.model2.OtherGameItem
import app.model2.PrivateOffer
import app.model.promotion.PromotionItem
import app.model2.PromotionResponseModel
import app.model2.SetSaferGamblingResponseModel
import app.model2.SlotCategoriesResponseModel
import app.model2.TorriLixListItem
import app.model2.SlotListResponse
import app.model2.SlotsSectionsResponse
import app.model2.TermsUpToDateResponse
import app.model2.TopGamesResponseModel
import app.model2.TopMatchesResponseModel
import app.model2.UseCardResponseModel
import app.model2.ZohoChatTokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so each one resolves against the base URL's path instead of
 * replacing it. For example, a base path ending in /api/ turns v1/slots into /api/v1/slots, and
 * the cbs/ routes resolve against the same base. With Retrofit's RxJava3 adapter, a non-2xx reply
 * reaches subscribers as an error, not as a value. The five fixed headers are written out again on
 * every method, so changing one value means editing every block, or the methods left unchanged
 * keep sending the old value.
 */
interface CasinoApi2 {

    /**
     * A Content-Type given here overrides the media type the converter gives the body, so every
     * request with a body is labelled application/json whatever the converter produces. X-UserID
     * is not one of these fixed headers; each method adds it from its own argument.
     */
    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The cmsId argument replaces {cmsId} in the path after URL encoding. For example,
     * getCasinoGame(userId = 42, cmsId = 7, body) posts to v1/casino/7 with the header X-UserID:
     * 42. An Int user id is sent as its decimal text, and both values are non-null Kotlin types,
     * so the header and the path segment are always present.
     */
    @POST("v1/casino/{cmsId}")
    fun getCasinoGame(
        @Header("X-UserID") userId: Int,
        @Path("cmsId") cmsId: Int,
        @Body lorviVexRequestModel: LorviVexRequestModel
    ): Observable<TorriLixInfo>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Takes the same SlotsSectionsRequestModel as getCasinoSections, getSlotSection and
     * getCasinoSection. The two plural routes return a SlotsSectionsResponse, while the singular
     * ones return one CategoryItem, so callers pick the route by whether they want every section
     * or just one.
     */
    @POST("v1/slots/sections")
    fun getSlotSections(
        @Header("X-UserID") userId: Int,
        @Body slotsSectionsRequestModel: SlotsSectionsRequestModel
    ): Observable<SlotsSectionsResponse>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * GeneralRequestModel is also the body of getDepositWidget and getPrivateOfferPopup. This
     * route returns a list of PrivateOffer, while the popup route returns a single PrivateOffer.
     */
    @POST("v1/private-offers/list")
    fun listPrivateOffers(
        @Header("X-UserID") userId: Int,
        @Body generalRequestModel: GeneralRequestModel
    ): Observable<List<PrivateOffer>>


    /**
     * Like getCasinoGame, this takes the user id as an Int, while many other methods here take it
     * as a String. The value on the wire is text either way, but callers must pass the type each
     * method declares.
     */
    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * This mirrors getCasinoGame under the slots route and takes the same LorviVexRequestModel
     * body, so changing that model affects both lookups.
     */
    @POST("v1/slots/{cmsId}")
    fun getTorriLix(
        @Header("X-UserID") userId: Int,
        @Path("cmsId") cmsId: Int,
        @Body lorviVexRequestModel: LorviVexRequestModel
    ): Observable<TorriLixInfo>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    @POST("v1/bonus/active-counts")
    fun getActiveBonusCounts(
        @Header("X-UserID") userId: String
    ): Observable<ActiveBonusCounts>



    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Returns the same response type as the create-token call further down but takes a
     * RefreshTokenRequestModel body, so the two calls cannot share a request object. Any order
     * between creating and refreshing a token is up to the caller.
     */
    @POST("v1/zoho-chat/refresh-token")
    fun refreshZohoChatToken(
        @Header("X-UserID") userId: Int,
        @Body zohoChatRefreshTokenRequestModel: RefreshTokenRequestModel
    ): Observable<ZohoChatTokenResponse>



    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * LastPlayedRequestModel is the body of eight routes: the home-page last-played, recommended,
     * other, top, most-played and only-app-slots calls, plus the casino and slots last-played
     * calls. A field added to the model is sent to all eight.
     */
    @POST("v1/home-page/last-played")
    fun getHomePageLastPlayed(
        @Header("X-UserID") userId: String,
        @Body lastPlayedRequestModel: LastPlayedRequestModel
    ): Observable<List<TorriLixListItem>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The result is typed Any, so the reply is decoded into whatever generic value the converter
     * picks. Callers should rely only on whether the call succeeds or fails. The same holds for
     * markPrivateOfferChecked, setRecentlySearchedSlot, setSlotFavorite and markCashbackSeen.
     */
    @POST("v1/games/last-played/save")
    fun saveLastPlayedGame(
        @Header("X-UserID") userId: String,
        @Body saveLastPlayedGameRequestModel: SaveLastPlayedGameRequestModel
    ): Observable<Any>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * This is the only GET in the interface. The language argument goes into the query string, URL
     * encoded, so language = "en" requests v2/sport-widget/categories-with-games?language=en.
     * There is no body, so the fixed Content-Type is sent as a plain header on a request without a
     * body.
     */
    @GET("v2/sport-widget/categories-with-games")
    fun getSportWidgetCategories(
        @Header("X-UserID") userId: String,
        @Query("language") language: String
    ): Observable<TopMatchesResponseModel>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Shares GetRecentlySearchedSlotsRequestModel with the v1 and v2 casino recently-searched
     * routes. This route and the v1 casino route return a bare list, while the v2 casino route
     * returns a GamesPageResponse. Entries are written through setRecentlySearchedSlot, which
     * posts under the games route.
     */
    @POST("v1/slots/recently-searched/get")
    fun getRecentlySearchedSlots(
        @Header("X-UserID") userId: Int,
        @Body getRecentlySearchedSlotRequestModel: GetRecentlySearchedSlotsRequestModel
    ): Observable<List<TorriLixListItem>>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Here the body comes before the header in the parameter list, as it does in
     * getPublicPromotions, getAllBonuses and markCashbackSeen. Retrofit matches parameters by
     * annotation, not by position, but callers passing arguments by position must keep this order.
     * getPublicPromotions takes the same ContentRequestModel but returns a PromotionResponseModel,
     * not a bare list.
     */
    @POST("v1/promotions/only-app")
    fun getOnlyAppPromotions(
        @Body promotionModel: ContentRequestModel,
        @Header("X-UserID") userId: String
    ): Observable<List<PromotionItem>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Posted under the v2 cards route with a String user id, and the reply is decoded as
     * UseCardResponseModel.
     */
    @POST("v2/cards/use-card")
    fun useCard(
        @Header("X-UserID") userId: String,
        @Body useCardRequestModel: UseCardRequestModel
    ): Observable<UseCardResponseModel>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The notification routes sit under the cbs/ prefix at different versions: details on v3, the
     * list on v2 and marking read on v1. A version change to one route does not carry over to the
     * others.
     */
    @POST("cbs/v3/notifications/details")
    fun getNotificationDetails(
        @Header("X-UserID") userId: String,
        @Body notificationDeTailsRequestModel: NotificationDetailRequestModel
    ): Observable<ActionHolder>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The casino counterpart of getSlotSections: the same body and the same response type,
     * differing only in the casino or slots path segment.
     */
    @POST("v1/casino/sections")
    fun getCasinoSections(
        @Header("X-UserID") userId: Int,
        @Body slotsSectionsRequestModel: SlotsSectionsRequestModel
    ): Observable<SlotsSectionsResponse>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Sits under the cbs/ prefix like the notification routes but takes the user id as an Int,
     * while the notification calls take a String.
     */
    @POST("cbs/v1/extreme-push/uuid")
    fun getExtremePushUuid(
        @Header("X-UserID") userId: Int,
        @Body extremePush: SaveUserIdForExtremePushRequestModel
    ): Observable<ExtremePushResponse>


    /**
     * Decoded as CosmoResponseModel. The user id is an Int here, but a String in getAllBonuses,
     * which shares the body.
     */
    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * BelvaLixRequestModel is also the body for getAllBonuses and getSaferGamblingLimit, so
     * changing it changes all three requests.
     */
    @POST("v1/promos/cosmo")
    fun getBelvaLix(
        @Header("X-UserID") userId: Int,
        @Body belvaLixRequestModel: BelvaLixRequestModel
    ): Observable<CosmoResponseModel>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Same body and list type as getHomePageLastPlayed and getMostPlayed. These home-page rows
     * differ only in their route.
     */
    @POST("v1/home-page/recommended-games")
    fun getRecommendedGames(
        @Header("X-UserID") userId: String,
        @Body recommendedGamesRequestModel: LastPlayedRequestModel
    ): Observable<List<TorriLixListItem>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Posted under the user-segments route, not under cbs/ like the other notification calls, and
     * with a String user id.
     */
    @POST("v1/user-segments/notifications-status")
    fun getNotificationPermissionStatus(
        @Header("X-UserID") userId: String,
        @Body requestModel: NotificationPermissionStatusRequest
    ): Observable<GeneralUnusedResponseModel>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Pairs with getCasinoCategories: the same body and the same List<SlotCategoriesResponseModel>
     * result, differing only in the slots or casino path segment.
     */
    @POST("v1/slots/categories")
    fun getSlotCategories(
        @Header("X-UserID") userId: Int,
        @Body slotCategoriesRequestModel: SlotCategoriesRequestModel
    ): Observable<List<SlotCategoriesResponseModel>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Marking read goes to cbs/v1, while listing goes to cbs/v2/notifications, so the two routes
     * are versioned separately.
     */
    @POST("cbs/v1/notifications/read")
    fun markNotificationsRead(
        @Header("X-UserID") userId: String,
        @Body notificationReadRequestModel: NotificationReadRequestModel
    ): Observable<GeneralUnusedResponseModel>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Uses a RetrieveZohoChatTokenRequestModel body and an Int user id, the same header type as
     * the refresh-token call above.
     */
    @POST("v1/zoho-chat/create-token")
    fun createZohoChatToken(
        @Header("X-UserID") userId: Int,
        @Body retrieveZohoChatTokenRequestModel: RetrieveZohoChatTokenRequestModel
    ): Observable<ZohoChatTokenResponse>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Returns a list of NewBonusResponseModel. The user id is a String, and, as in
     * getOnlyAppPromotions, it comes after the body.
     */
    @POST("v2/bonus/all")
    fun getAllBonuses(
        @Body requestModel: BelvaLixRequestModel,
        @Header("X-UserID") userId: String
    ): Observable<List<NewBonusResponseModel>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    @POST("cbs/v2/notifications")
    fun getNotifications(
        @Header("X-UserID") userId: String,
        @Body notificationsRequestModel: NotificationsRequestModel
    ): Observable<NotificationsResponse>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Uses the same GeneralRequestModel body as the private-offer calls but is decoded as a single
     * DepositBonusResponseModel.
     */
    @POST("v1/bonus/deposit-widget")
    fun getDepositWidget(
        @Header("X-UserID") userId: Int,
        @Body requestModel: GeneralRequestModel
    ): Observable<DepositBonusResponseModel>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Shares LastPlayedRequestModel with the other home-page rows but is decoded as a list of
     * OtherGameItem, not TorriLixListItem, so its rows cannot be handled by code built for the
     * other lists.
     */
    @POST("v1/home-page/other-games")
    fun getOtherGames(
        @Header("X-UserID") userId: Int,
        @Body otherGamesRequestModel: LastPlayedRequestModel
    ): Observable<List<OtherGameItem>>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Takes an Int user id and an OfferCheckedRequestModel body, and returns Any.
     */
    @POST("v1/private-offers/offer-checked")
    fun markPrivateOfferChecked(
        @Header("X-UserID") userId: Int,
        @Body requestModel: OfferCheckedRequestModel
    ): Observable<Any>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The singular casino section, returning one CategoryItem from the same body that
     * getCasinoSections sends.
     */
    @POST("v1/casino/section")
    fun getCasinoSection(
        @Header("X-UserID") userId: Int,
        @Body slotsSectionsRequestModel: SlotsSectionsRequestModel
    ): Observable<CategoryItem>




    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The body comes first and the header last, as in getOnlyAppPromotions. This route returns a
     * PromotionResponseModel, not a bare list.
     */
    @POST("v2/promotions/public")
    fun getPublicPromotions(
        @Body promotionMode: ContentRequestModel,
        @Header("X-UserID") userId: String): Observable<PromotionResponseModel>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Writes under the games route, while the matching reads use the slots and casino
     * recently-searched routes, so a path change on either side does not carry over to the other.
     */
    @POST("v1/games/recently-searched/set")
    fun setRecentlySearchedSlot(
        @Header("X-UserID") userId: Int,
        @Body setRecentlySearchedSlotModel: SetRecentlySearchedSlotRequestModel
    ): Observable<Any>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The body is typed Any, so the JSON sent is whatever the converter makes of the object
     * passed. The same holds for checkTermsUpToDate and getUserFlags. This route has the "/get"
     * suffix and decodes a TermsUpToDateResponse.
     */
    @POST("v1/documentation/terms-and-conditions/is-up-to-date/get")
    fun getTermsUpToDate(
        @Header("X-UserID") userId: String,
        @Body empty: Any
    ): Observable<TermsUpToDateResponse>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Favorites set here are read back through getFavoriteSlots, which uses the v1 slots
     * get-favorite route.
     */
    @POST("v1/slots/set-favorite")
    fun setSlotFavorite(
        @Header("X-UserID") userId: Int,
        @Body setTorriLixFavoriteRequestModel: SetTorriLixFavoriteRequest
    ): Observable<Any>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Same body as the other home-page rows, but decoded as a list of TopGamesResponseModel.
     */
    @POST("v1/home-page/top-games")
    fun getTopGames(
        @Header("X-UserID") userId: String,
        @Body topGamesRequestModel: LastPlayedRequestModel
    ): Observable<List<TopGamesResponseModel>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The v1 casino read returns a bare list. The v2 route at the end of the interface takes the
     * same body and returns an enveloped page.
     */
    @POST("v1/casino/recently-searched/get")
    fun getRecentlySearchedCasinoGames(
        @Header("X-UserID") userId: Int,
        @Body getRecentlySearchedSlotRequestModel: GetRecentlySearchedSlotsRequestModel
    ): Observable<List<TorriLixListItem>>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Reads the limit through the v3 get-limit route with a BelvaLixRequestModel body, while
     * setSaferGamblingLimit writes through the v2 set-limit route with its own request model.
     */
    @POST("v3/safer-gambling/get-limit")
    fun getSaferGamblingLimit(
        @Header("X-UserID") userId: Int,
        @Body belvaLixRequestModel: BelvaLixRequestModel
    ): Observable<GetSaferGamblingLimitResponseModel>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Returns a single PrivateOffer from the same GeneralRequestModel body that listPrivateOffers
     * sends.
     */
    @POST("v1/private-offers/popup")
    fun getPrivateOfferPopup(
        @Header("X-UserID") userId: Int,
        @Body generalRequestModel: GeneralRequestModel
    ): Observable<PrivateOffer>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Takes a SetSaferGamblingLimitRequestModel body, which is a different model from the
     * BelvaLixRequestModel used by the v3 read.
     */
    @POST("v2/safer-gambling/set-limit")
    fun setSaferGamblingLimit(
        @Header("X-UserID") userId: Int,
        @Body setSaferGamblingLimitRequestMode: SetSaferGamblingLimitRequestModel
    ): Observable<SetSaferGamblingResponseModel>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * getSlots and getCasinoGames take the same GameListRequestModel and return the same
     * SlotListResponse, so one parsing path serves all three.
     */
    @POST("v1/slots/get-favorite")
    fun getFavoriteSlots(
        @Header("X-UserID") userId: Int,
        @Body gameListRequestModel: GameListRequestModel
    ): Observable<SlotListResponse>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Same body and list type as the other home-page last-played and recommended rows, with a
     * String user id.
     */
    @POST("v1/home-page/most-played")
    fun getMostPlayed(
        @Header("X-UserID") userId: String,
        @Body mostPlayedRequestModel: LastPlayedRequestModel
    ): Observable<List<TorriLixListItem>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The v2 slots list, paired with the v1 casino list in getCasinoGames.
     */
    @POST("v2/slots")
    fun getSlots(
        @Header("X-UserID") userId: Int,
        @Body gameListRequestModel: GameListRequestModel
    ): Observable<SlotListResponse>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The body is typed Any, and the reply is decoded as AmountSuggestionConfig.
     */
    @POST("v1/users/flags")
    fun getUserFlags(
        @Header("X-UserID") userId: Int,
      @Body requestBody: Any
    ): Observable<AmountSuggestionConfig>

    /**
     * A ResponseBody result skips the converter and hands over the raw stream. The subscriber must
     * read or close it, or the connection is not released.
     */
    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * This route has no "/get" suffix and is declared to return ResponseBody, unlike
     * getTermsUpToDate. The two must not be merged.
     */
    @POST("v1/documentation/terms-and-conditions/is-up-to-date")
    fun checkTermsUpToDate(
        @Header("X-UserID") userId: String,
        @Body empty: Any
    ): Observable<ResponseBody>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The singular slots section, returning one CategoryItem from the same body that
     * getSlotSections sends.
     */
    @POST("v1/slots/section")
    fun getSlotSection(
        @Header("X-UserID") userId: Int,
        @Body slotsSectionsRequestModel: SlotsSectionsRequestModel
    ): Observable<CategoryItem>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The v1 casino list, taking the same GameListRequestModel as getSlots and returning the same
     * SlotListResponse.
     */
    @POST("v1/casino")
    fun getCasinoGames(
        @Header("X-UserID") userId: Int,
        @Body gameListRequestModel: GameListRequestModel
    ): Observable<SlotListResponse>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Casino last-played is on v1, while slots last-played is on v2. Both take
     * LastPlayedRequestModel and return a list of TorriLixListItem.
     */
    @POST("v1/casino/last-played")
    fun getCasinoLastPlayed(
        @Header("X-UserID") userId: String,
        @Body lastPlayedRequestModel: LastPlayedRequestModel
    ): Observable<List<TorriLixListItem>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The v2 slots counterpart of getCasinoLastPlayed, with the same body, header type and result.
     */
    @POST("v2/slots/last-played")
    fun getSlotsLastPlayed(
        @Header("X-UserID") userId: String,
        @Body lastPlayedRequestModel: LastPlayedRequestModel
    ): Observable<List<TorriLixListItem>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Same body and result as getSlotCategories, posted under the casino path segment.
     */
    @POST("v1/casino/categories")
    fun getCasinoCategories(
        @Header("X-UserID") userId: Int,
        @Body slotCategoriesRequestModel: SlotCategoriesRequestModel
    ): Observable<List<SlotCategoriesResponseModel>>

    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * The body comes first and the header last, and the result is typed Any, like the other calls
     * that only record a user action.
     */
    @POST("v1/bonus/cashback/seen")
    fun markCashbackSeen(
        @Body requestModel: CashbackSeenRequest,
        @Header("X-UserID") userId: String
    ): Observable<Any>


    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Shares LastPlayedRequestModel with the home-page list rows but is decoded as a single
     * HomeSectionState object, not a list.
     */
    @POST("v1/home-page/only-app-slots")
    fun getOnlyAppSlots(
        @Header("X-UserID") userId: String,
        @Body topGamesRequestModel: LastPlayedRequestModel
    ): Observable<HomeSectionState>

    // games: the casino games recently searched, as one enveloped page (the game screen's search).
    @Headers(
        "Content-Type:application/json",
        "Origin:https://www.casino.example",
        "Referer:https://www.casino.example",
        "X-Requested-With:XMLHttpRequest",
        "x-api-key:YOUR_API_KEY"
    )
    /**
     * Takes the same body as the v1 route above, so moving a caller from v1 to v2 changes only the
     * result type it must handle.
     */
    @POST("v2/casino/recently-searched/get")
    fun getRecentlySearchedCasinoPage(
        @Header("X-UserID") userId: Int,
        @Body getRecentlySearchedSlotRequestModel: GetRecentlySearchedSlotsRequestModel
    ): Observable<GamesPageResponse>
}
