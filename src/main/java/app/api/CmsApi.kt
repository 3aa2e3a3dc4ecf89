/*
 * Declares the Retrofit calls for the app's content pages. Five GET methods read static index.json
 * files relative to the base URL, and the ad content comes back as a raw Gson JsonObject instead
 * of a model class. initApp posts a request model with headers that the caller builds. The calls
 * only create RxJava sources, so nothing is sent until a caller subscribes.
 */
package app.api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.google.gson.JsonObject
import app.model.CategoriesResponse
import app.model.ContactUsData
import app.model.LegalInfoResponseModel
import app.model.TermsConditionResponseModel
import app.torrilix.data.TorriLixRequestModel
import app.torrilix.data.TorriLixUrlResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface CmsApi {

    @GET("native/android/cms-nova/rules/index.json")
    fun getRules(): Single<TermsConditionResponseModel>

    @GET("native/android/cms-nova/languages/index.json")
    fun getLanguages(): Single<LegalInfoResponseModel>

    /**
     * Unlike the other content reads this returns an Observable, not a Single, so a caller needing
     * one result must convert it, for example with firstOrError.
     */
    @GET("native/android/cms-nova/contact/index.json")
    fun getContact(): Observable<ContactUsData>

    @GET("native/android/cms-nova/faq/index.json")
    fun getFaq(): Single<CategoriesResponse>

    @POST("api/v1/init")
    fun initApp(
        @HeaderMap headers: Map<String, String>,
        @Body gameRequestModel: TorriLixRequestModel
    ): Observable<TorriLixUrlResponse>

    // games: the static ad content of the BelvaLix page (BelvaLixViewModel).
    @GET("native/android/cms-nova/ad/index.json")
    fun getAd(): Single<JsonObject>
}
