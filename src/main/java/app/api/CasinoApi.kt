/*
 * Declares the Retrofit contract for the app's backend calls. Each method maps to one HTTP
 * request, and Retrofit builds the implementation that turns the arguments into a URL, headers and
 * a JSON body, then parses the reply into the declared model. Every method carries the same fixed
 * header block, and user-scoped calls add an X-UserID header taken from an argument. Calls return
 * RxJava Observable or Single sources, so a request runs only when subscribed. A non-2xx reply
 * ends the stream with an error, except for the one method typed as Response. The interface keeps
 * no state and imposes no call order.
 */
package app.api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import app.model.SlotProvidersResponseModel
import api.request.CardsRequestModel
import api.request.LorviVexRequestModel
import api.request.CrashGamesRequestModel
import api.request.ForcedUpdateCheckRequestModel
import api.request.HubItemsRequestModel
import api.request.NiceToHaveUpdateCheckRequestModel
import api.request.NotificationDeleteRequestModel
import api.request.BelvaLixRequestModel
import api.request.PaymentMethodRequestModel
import api.request.ProfileVersionCheckRequestModel
import api.request.ResetUserNameRequestBody
import api.request.SetTokenForSeonRequestModel
import api.request.SlotCategoriesRequestModel
import app.model2.LorviVexItemResponseModel
import app.model2.CardsResponse
import app.model2.DowntimeResponseModel
import app.model2.EzySportResponseModel
import app.model2.ForcedUpdateCheckResponseModel
import app.model2.FreeToPlayResponseModel
import app.model2.GameDto
import app.model2.JackpotResponseModel
import app.model2.GameDetailsResponse
import app.model2.MobileConfigResponse
import app.model2.NiceToHaveUpdateCheckResponseModel
import app.model2.NotificationDeleteResponse
import app.model2.P2pGameResponse
import app.model2.BelvaLixResponse
import app.model2.PaymentMethodResponse
import app.model2.SaveUserOtpResponseModel
import app.model2.SportDowntimeResponse
import app.model2.HubItemResponseModel
import app.model2.UserReverificationResponseModel
import app.model2.YesNoResponseModel
import app.model2.VersionCheckResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations. Each method returns an Observable, so
 * nothing is sent until the caller runs it.
 */
interface CasinoApi {

    /**
     * Both values become query parameters, so getDowntimes("android", "en") requests
     * v1/downtimes?device=android&language=en relative to the base URL. The reply is parsed into
     * one DowntimeResponseModel.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @GET("v1/downtimes")
    fun getDowntimes(
        @Query("device") device: String,
        @Query("language") language: String
    ): Observable<DowntimeResponseModel>

    /**
     * Takes the same query pair as getDowntimes but uses a deeper path. The reply parses into
     * SportDowntimeResponse instead, so the two calls cannot share a response handler.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @GET("v1/downtimes/sport")
    fun getSportDowntimes(
        @Query("device") device: String,
        @Query("language") language: String
    ): Observable<SportDowntimeResponse>

    /**
     * userId is an Int but is sent as a header, so Retrofit writes its string form; for example,
     * 42 becomes the header X-UserID: 42. The reply is read into a List, so the server must answer
     * with an array.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @GET("v1/jackpots")
    fun getJackpots(
        @Header("X-UserID") userId: Int,
        @Query("device") device: String,
        @Query("language") language: String
    ): Observable<List<JackpotResponseModel>>

    /**
     * Returns Single, not Observable, so the result arrives as one success value or one error.
     * Callers that combine it with the Observable methods must convert one side. Its v2 path
     * differs from the v1 version endpoints.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v2/version/check")
    fun checkForcedUpdate(@Body forcedUpdateCheckRequestModel: ForcedUpdateCheckRequestModel): Single<ForcedUpdateCheckResponseModel>

    /**
     * Answers through a Single, and its request model differs from the ones used by
     * checkForcedUpdate and getLatestVersion, so the three version calls are not interchangeable.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/version/profile")
    fun getVersionProfile(@Body versionCheckRequestModel: ProfileVersionCheckRequestModel): Single<VersionCheckResponseModel>

    /**
     * The X-UserID header here comes from a String, unlike the Int ids of getJackpots and others,
     * so callers holding an Int must convert it. The path begins with cbs/ and has no leading
     * slash, so it stays relative to the base URL.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("cbs/v1/notifications/delete")
    fun deleteNotifications(
        @Header("X-UserID") userId: String,
        @Body notificationDeleteRequestModel: NotificationDeleteRequestModel
    ): Observable<NotificationDeleteResponse>

    /**
     * The response is typed Any, so whatever the converter produces is passed on untyped. Callers
     * can rely only on success or error, not on any fields.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("rms/api/v1/seon/set-token")
    fun setTokenForSeon(@Body setTokenForSeonRequestModel: SetTokenForSeonRequestModel): Observable<Any>

    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/reverification/save-user-otp")
    fun saveUserOtp(
        @Header("X-UserID") userId: String,
        @Body empty: Any
    ): Observable<SaveUserOtpResponseModel>

    /**
     * Follows the same header and placeholder-body pattern as saveUserOtp under the same
     * reverification prefix, but returns a Single of UserReverificationResponseModel.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/reverification/status")
    fun getReverificationStatus(
        @Header("X-UserID") userId: String,
        @Body empty: Any
    ): Single<UserReverificationResponseModel>

    /**
     * This is the only v3 path in the interface. The Int user id travels in the header and
     * PaymentMethodRequestModel travels in the JSON body.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v3/payments/payment-methods")
    fun getPaymentMethods(
        @Header("X-UserID") userId: Int,
        @Body paymentMethodRequestModel: PaymentMethodRequestModel
    ): Observable<PaymentMethodResponse>

    /**
     * Posts CardsRequestModel with an Int user id header and expects a single CardsResponse
     * object, not a list.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v2/cards")
    fun getCards(
        @Header("X-UserID") userId: Int,
        @Body cardsRequestModel: CardsRequestModel
    ): Observable<CardsResponse>

    /**
     * The trailing comma after the last parameter is valid Kotlin and changes nothing. The reply
     * is read as a whole list inside a Single, so the full array arrives in one emission.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @GET("v1/ftp-games")
    fun getFtpGames(
        @Query("device") device: String,
        @Query("language") language: String,
    ): Single<List<FreeToPlayResponseModel>>

    /**
     * gameType is a third query parameter, so getOtherGames("android", "en", "slots") requests
     * v2/other-games?device=android&language=en&gameType=slots. Retrofit URL-encodes each value.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @GET("v2/other-games")
    fun getOtherGames(
        @Query("device") device: String,
        @Query("language") language: String,
        @Query("gameType") gameType: String,
    ): Observable<List<GameDto>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped here. Every other endpoint is relative and keeps that segment.
     * The body type is Response<ResponseBody>, so success and failure share one model.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("/v1/users/reset-username")
    fun resetUsername(@Body usernameRequestBodyReset: ResetUserNameRequestBody): Single<Response<ResponseBody>>

    /**
     * Posts HubItemsRequestModel with the Int user id header and reads the array reply as a list
     * of HubItemResponseModel.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/hub/items")
    fun getHubItems(
        @Header("X-UserID") userId: Int,
        @Body hubItemsRequestModel: HubItemsRequestModel
    ): Observable<List<HubItemResponseModel>>

    /**
     * This reuses the request model of getBelvaLix, so changes to BelvaLixRequestModel affect both
     * endpoints.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/promos/yes-no")
    fun getYesNoPromo(
        @Body belvaLixRequestModel: BelvaLixRequestModel
    ): Observable<YesNoResponseModel>

    /**
     * Sends only language, with no device parameter, unlike most other GET calls here. The reply
     * maps to EzySportResponseModel.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @GET("v1/ucbet/url")
    fun getUcbetUrl(
        @Query("language") language: String
    ): Observable<EzySportResponseModel>

    /**
     * cmsId is inserted into the URL path. This shares the v1/p2p-games prefix with getBelvaLix
     * but adds one path segment, and it returns a single P2pGameResponse rather than a list.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/p2p-games/{cmsId}")
    fun getLorviVex(
        @Path("cmsId") cmsId: Int,
        @Body lorviVexRequestModel: LorviVexRequestModel
    ): Observable<P2pGameResponse>

    /**
     * getSlotProviders and getCasinoProviders share the request model, the header and the list
     * response type, and differ only in path, so one mapping routine can handle both replies.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v2/slots/providers")
    fun getSlotProviders(
        @Header("X-UserID") userId: Int,
        @Body slotCategoriesRequestModel: SlotCategoriesRequestModel
    ): Observable<List<SlotProvidersResponseModel>>

    /**
     * Has the same shape as getSlotProviders but lives under v1/casino instead of v2/slots.
     * Changing SlotCategoriesRequestModel changes the body of both calls.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/casino/providers")
    fun getCasinoProviders(
        @Header("X-UserID") userId: Int,
        @Body slotCategoriesRequestModel: SlotCategoriesRequestModel
    ): Observable<List<SlotProvidersResponseModel>>

    /**
     * Shares its body model with getYesNoPromo and its path prefix with getLorviVex. Unlike
     * getYesNoPromo, it also sends the X-UserID header.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/p2p-games")
    fun getBelvaLix(
        @Header("X-UserID") userId: Int,
        @Body belvaLixRequestModel: BelvaLixRequestModel
    ): Observable<BelvaLixResponse>

    /**
     * Returns Observable, while checkForcedUpdate returns Single, so the two update checks are
     * consumed through different stream types.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/version/latest")
    fun getLatestVersion(@Body niceToHaveUpdateCheckRequestModel: NiceToHaveUpdateCheckRequestModel): Observable<NiceToHaveUpdateCheckResponseModel>

    /**
     * Sends no X-UserID header, only CrashGamesRequestModel, and reads the array reply into a list
     * of LorviVexItemResponseModel.
     */
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @POST("v1/crash-games")
    fun getCrashGames(@Body crashGamesRequestModel: CrashGamesRequestModel): Observable<List<LorviVexItemResponseModel>>

    // games: the app config (withdrawal checks, crash-games banners, minimum withdrawal, sportsbook link).
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @GET("v1/config")
    fun getConfig(@Query("device") device: String, @Query("language") language: String): Observable<MobileConfigResponse>

    // games: one game's info (ids, name, provider category, cover, type) in a language (TorriLixViewModel).
    @Headers(value = ["Content-Type:application/json", "Origin:https://www.casino.example", "Referer:https://www.casino.example", "X-Requested-With:XMLHttpRequest", "x-api-key:YOUR_API_KEY"])
    @GET("v1/games/{cmsId}")
    fun getGameInfo(@Path("cmsId") cmsId: String, @Query("language") language: String): Observable<GameDetailsResponse>
}
