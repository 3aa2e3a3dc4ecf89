package com.belbetor.api.retrofit

import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import android.os.Build
import app.torrilix.data.AppGeneralInfo
import com.google.gson.Gson
import io.sentry.HttpStatusCodeRange
import io.sentry.okhttp.SentryOkHttpInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkFactory {
    const val SERVER_SETTING = "belbetor.server"

    /**
     * Version 1.2 on arm64-v8a gives "sampleapp/1.2 arm64-v8a <maker> <model> Android/<os>"; a
     * null version prints "null".
     */
    fun buildUserAgent(appInfo: AppGeneralInfo): String {
        val versionName: String? = appInfo.appVersion
        // ABIs are listed in preference order; an empty list falls back to "unknown".
        val primaryCpuAbi = Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"
        val deviceName: String = "${Build.MANUFACTURER } ${Build.MODEL }"
        val osVersion: String? = appInfo.osVersion
        return "sampleapp/$versionName $primaryCpuAbi $deviceName Android/$osVersion"
    }

    /**
     * Creates the base client builder with a logging interceptor (level NONE),
     * a pass-through network interceptor and the Sentry interceptor.
     */
    fun newBaseClientBuilder(): OkHttpClient.Builder {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(httpLoggingInterceptor)

        val passThroughInterceptor = PassThroughInterceptor()
        builder.networkInterceptors().add(passThroughInterceptor)

        builder.addInterceptor(SentryOkHttpInterceptor(captureFailedRequests = true, failedRequestStatusCodes = listOf(HttpStatusCodeRange(400, 599))))

        // A run or test points every request at its own server with the setting SERVER_SETTING
        // (for example http://127.0.0.1:8080); without it the hosts the APIs name are used. It is
        // read at each request, so clients built before the server started (at the app's start) reach it.
        builder.addInterceptor { chain ->
            val server = System.getProperty(SERVER_SETTING)?.toHttpUrlOrNull()
                ?: return@addInterceptor chain.proceed(chain.request())
            val url = chain.request().url.newBuilder()
                .scheme(server.scheme).host(server.host).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }

        return builder
    }

    /**
     * Creates a client builder from the base one, with the given cookie jar
     * and a User-Agent header.
     */
    fun newClientBuilder(cookieJar: CookieJar, versionName: String): OkHttpClient.Builder {
        val builder: OkHttpClient.Builder = newBaseClientBuilder()

        // The caller keeps this jar, so cookies the client stores stay readable outside it.
        builder.cookieJar(cookieJar)
        val versionInterceptor = UserAgentInterceptor(versionName)
        builder.addInterceptor(versionInterceptor)

        return builder
    }

    /**
     * Creates a Retrofit builder for the given base URL with a Gson converter
     * and a call adapter factory.
     */
    fun newRetrofitBuilder(baseUrl: String): Retrofit.Builder {
        val builder: Retrofit.Builder = Retrofit.Builder()

        builder.baseUrl(baseUrl)

        val gson = Gson()
        builder.converterFactories().add(GsonConverterFactory.create(gson))
        builder.callAdapterFactories().add(RxJava3CallAdapterFactory.create())
        return builder
    }

    fun executeRequest(
        cookieJar: CookieJar,
        appInfo: AppGeneralInfo,
        logoutCallback: (Boolean) -> Unit,
        globalDowntimeCallback: (Boolean) -> Unit,
        url: String
    ): Retrofit {
        // Each call builds a new client and Retrofit instance; the interceptors and jar apply only
        // to the returned one.
        val apiClient: Retrofit.Builder = newRetrofitBuilder(url)
        // For example, "1.2/34 Android/14"; this, not buildUserAgent, becomes the User-Agent
        // header.
        val version = "${appInfo.appVersion}/${appInfo.versionCode} Android/${appInfo.osVersion}"
        val clientBuilder: OkHttpClient.Builder = newClientBuilder(cookieJar, version)
        val logoutInterceptor = LogoutInterceptor(logoutCallback)
        clientBuilder.addInterceptor(logoutInterceptor)
        val globalDowntimeInterceptor =
            GlobalDowntimeInterceptor(globalDowntimeCallback)
        clientBuilder.addInterceptor(globalDowntimeInterceptor)
        apiClient.client(clientBuilder.build())
        return apiClient.build()
    }
}
