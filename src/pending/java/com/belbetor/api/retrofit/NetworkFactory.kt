package com.belbetor.api.retrofit

import Ti.E_2
import Ti.F_2
import Ti.m_2
import android.os.Build
import app.torrilix.data.AppGeneralInfo
import com.google.gson.Gson
import io.sentry.J_2
import io.sentry.okhttp.f_2
import vj.O_2

object NetworkFactory {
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
    fun newBaseClientBuilder(): E_2 {
        val builder: E_2 = E_2()

        val httpLoggingInterceptor = gj.c_2()
        httpLoggingInterceptor.b = gj.a_2.NONE
        builder.a(httpLoggingInterceptor)

        val passThroughInterceptor = PassThroughInterceptor()
        builder.d.add(passThroughInterceptor)

        builder.a(f_2(19, listOf(J_2(400, 599))))

        return builder
    }

    /**
     * Creates a client builder from the base one, with the given cookie jar
     * and a User-Agent header.
     */
    fun newClientBuilder(cookieJar: m_2, versionName: String): E_2 {
        val builder: E_2 = newBaseClientBuilder()

        // The caller keeps this jar, so cookies the client stores stay readable outside it.
        builder.j = cookieJar
        val versionInterceptor = UserAgentInterceptor(versionName)
        builder.a(versionInterceptor)

        return builder
    }

    /**
     * Creates a Retrofit builder for the given base URL with a Gson converter
     * and a call adapter factory.
     */
    fun newRetrofitBuilder(baseUrl: String): A4.i_2 {
        val builder: A4.i_2 = A4.i_2(26)

        builder.b(baseUrl)

        val gson = Gson()
        (builder.m as ArrayList<Any?>).add(xj.a_2(gson))
        (builder.v_3 as ArrayList<Any?>).add(vj.i_2(1))
        return builder
    }

    fun executeRequest(
        cookieJar: m_2,
        appInfo: AppGeneralInfo,
        logoutCallback: (Boolean) -> Unit,
        globalDowntimeCallback: (Boolean) -> Unit,
        url: String
    ): O_2 {
        // Each call builds a new client and Retrofit instance; the interceptors and jar apply only
        // to the returned one.
        val apiClient: A4.i_2 = newRetrofitBuilder(url)
        // For example, "1.2/34 Android/14"; this, not buildUserAgent, becomes the User-Agent
        // header.
        val version = "${appInfo.appVersion}/${appInfo.versionCode} Android/${appInfo.osVersion}"
        val clientBuilder: E_2 = newClientBuilder(cookieJar, version)
        val logoutInterceptor = LogoutInterceptor(logoutCallback)
        clientBuilder.a(logoutInterceptor)
        val globalDowntimeInterceptor =
            GlobalDowntimeInterceptor(globalDowntimeCallback)
        clientBuilder.a(globalDowntimeInterceptor)
        apiClient.e = F_2(clientBuilder)
        return apiClient.d()
    }
}
