package serverapi

import app.api.PaymentApi
import app.api.WebsiteApi
import app.torrilix.data.AppGeneralInfo
import com.belbetor.api.repository.GlobalDowntimeCallback
import com.belbetor.api.retrofit.NetworkFactory
import com.belbetor.api.retrofit.SessionExpiryInterceptor
import okhttp3.OkHttpClient
import okhttp3.CookieJar

/**
 * The website service and payments clients. No host is named for them: the base URL is the
 * server that the setting NetworkFactory.SERVER_SETTING names, else this machine.
 */
class ServerApiImpl(
    cookieJar: CookieJar,
    logoutCallback: (Boolean) -> Unit,
    appInfo: AppGeneralInfo
) : ServerApi {
    private val retrofit = NetworkFactory.executeRequest(
        cookieJar, appInfo, logoutCallback, GlobalDowntimeCallback(),
        (System.getProperty(NetworkFactory.SERVER_SETTING) ?: "http://localhost").trimEnd('/') + "/"
    ).let { site ->
        // Only these answer a status code in an object body (126 ends the session); the mobile API's lists are arrays
        site.newBuilder().client((site.callFactory() as OkHttpClient).newBuilder()
            .addInterceptor(SessionExpiryInterceptor(logoutCallback)).build()).build()
    }
    private val apiClient: WebsiteApi = retrofit.create(WebsiteApi::class.java)
    private val paymentClient: PaymentApi = retrofit.create(PaymentApi::class.java)

    fun getApiClient(): WebsiteApi = apiClient

    fun getPaymentClient(): PaymentApi = paymentClient
}
