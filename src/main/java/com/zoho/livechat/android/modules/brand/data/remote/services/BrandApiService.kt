/*
 * Declares the Retrofit endpoints the brand module calls to fetch an app's pre-chat form and its
 * presence status. Both paths are keyed by screen name and app id. Both are suspend functions that
 * return the raw Retrofit Response around a SalesIQRestResponse, so callers must check the HTTP
 * status and the body themselves.
 */
package com.zoho.livechat.android.modules.brand.data.remote.services

import com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import retrofit2.Response as M_2
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

internal interface BrandApiService {

    @f_2("visitor/v2/{screen_name}/apps/{app_id}/forms/prechat")
    suspend fun getForms(
        @s_2("screen_name") screenName: String,
        @s_2("app_id") appId: String,
        @t_2("avuid") avuid: String,
        @t_2("clear_context") clearContext: Boolean,
        @t_2("app_status") appStatus: String? = null,
        @t_2("visitor_question") visitorQuestion: String? = null,
        @t_2("fetchallfields") fetchAllFields: Boolean? = null,
        @t_2("version") version: Int? = null,
        @t_2("visibility") visibility: String? = null,
        @t_2("last_sync_time") lastSyncTime: Long? = null
    ): M_2<SalesIQRestResponse<FormResponse>>

    /**
     * The components argument goes out as one query string, so several components must already be
     * joined into that one value.
     */
    @f_2("visitor/v2/{screen_name}/apps/{app_id}/presence")
    suspend fun getStatus(
        @s_2("screen_name") screenName: String,
        @s_2("app_id") appId: String,
        @t_2("components") components: String
    ): M_2<SalesIQRestResponse<BrandStatus>>
}
