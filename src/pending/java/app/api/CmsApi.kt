package app.api

import Hh.b_2
import app.model.CategoriesResponse
import app.model.ContactUsData
import app.model.LegalInfoResponseModel
import app.model.TermsConditionResponseModel
import app.torrilix.data.TorriLixRequestModel
import app.torrilix.data.TorriLixUrlResponse
import yj.Body
import yj.GET
import yj.HeaderMap
import yj.POST

interface CmsApi {

    /**
     * The four GET calls take no arguments. Each reads a static index.json under
     * native/android/cms-nova.
     */
    @GET("native/android/cms-nova/rules/index.json")
    fun getRules(): b_2<TermsConditionResponseModel>

    @GET("native/android/cms-nova/languages/index.json")
    fun getLanguages(): b_2<LegalInfoResponseModel>

    @GET("native/android/cms-nova/contact/index.json")
    fun getContact(): b_2<ContactUsData>

    @GET("native/android/cms-nova/faq/index.json")
    fun getFaq(): b_2<CategoriesResponse>

    /**
     * initApp is the only call in this interface with a body and caller-supplied headers.
     */
    @POST("api/v1/init")
    fun initApp(
        @HeaderMap headers: Map<String, String>,
        @Body gameRequestModel: TorriLixRequestModel
    ): b_2<TorriLixUrlResponse>

}
