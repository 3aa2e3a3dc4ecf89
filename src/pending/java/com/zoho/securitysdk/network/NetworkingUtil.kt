package com.zoho.securitysdk.network

import Ti.A_2
import Ti.B_2
import Ti.E_2
import Ti.F_2
import Ti.H_2
import Ti.L_2
import Ti.M_2
import Ti.v_2

import android.content.Context
import android.os.Build

import com.bumptech.glide.f_2

import gj.a_2
import gj.c_2

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

import javax.net.ssl.SSLException

import org.json.JSONObject

class NetworkingUtil(context: Context?) {
    private var client: F_2? = getNewHttpClient()
    var JSON: B_2? = A_2.b("application/json; charset=utf-8")

    init {
        client = getNewHttpClient()
    }

    private fun getNewHttpClient(): F_2 {
        val logging = c_2()
        logging.b = a_2.HEADERS
        val builder = E_2()
        builder.h = true
        builder.a(logging)
        builder.i = true
        return F_2(builder)
    }

    private fun injectUserAgentInto(headers: MutableMap<String, String>?): MutableMap<String, String>? {
        var headers = headers
        val userAgentVal = userAgent
        if (userAgentVal != null) {
            if (headers != null) {
                headers.putAll(userAgentVal)
            } else {
                headers = HashMap(userAgentVal)
            }
        }
        return headers
    }

    private fun postWithRequest(
        url: String,
        body: M_2,
        headers: MutableMap<String, String>?
    ): SecuritySDKNetworkResponse {
        val headers = injectUserAgentInto(headers)
        val headerList: MutableList<String> = ArrayList(20)
        val securitySDKNetworkResponse = SecuritySDKNetworkResponse()
        if (headers != null) {
            try {
                // Validate each header and collect names and values in pairs
                for ((key, value) in headers) {
                    f_2.l(key)
                    f_2.o(value, key)
                    headerList.add(key)
                    headerList.add(value.trim())
                }
            } catch (e: Exception) {
                securitySDKNetworkResponse.setSuccess(false)
                val code = SecuritySDKErrorCode.general_error
                code.trace = java.lang.Exception(e.localizedMessage)
                securitySDKNetworkResponse.setSecuritySDKErrorCode(code)
                securitySDKNetworkResponse.setException(e)
                return securitySDKNetworkResponse
            }
        }
        val requestBuilder = H_2()
        requestBuilder.i(url)
        requestBuilder.c = v_2(headerList.toTypedArray()).d()
        requestBuilder.f(body)
        val request = requestBuilder.b()
        try {
            val response = client?.a(request)?.e()
            val jsonObject = JSONObject(response?.G!!.t())
            securitySDKNetworkResponse.setHeaders(response.w)
            securitySDKNetworkResponse.setSuccess(true)
            securitySDKNetworkResponse.setResponse((jsonObject))
            securitySDKNetworkResponse.setSecuritySDKErrorCode(SecuritySDKErrorCode.OK)
        } catch (ssl: SSLException) {
            securitySDKNetworkResponse.setSuccess(false)
            securitySDKNetworkResponse.setException(ssl)
            val code = SecuritySDKErrorCode.SSL_ERROR
            code.trace = ssl
            securitySDKNetworkResponse.setSecuritySDKErrorCode(
                code
            )
        } catch (e: Exception) {
            securitySDKNetworkResponse.setSuccess(false)
            val code1 = SecuritySDKErrorCode.NETWORK_ERROR
            code1.trace = e
            securitySDKNetworkResponse.setSecuritySDKErrorCode(
                code1
            )
            securitySDKNetworkResponse.setException(e)
        }
        return securitySDKNetworkResponse
    }


    fun post(
        baseUrl: String?,
        json: String?,
        requestheaders: MutableMap<String, String>?
    ): SecuritySDKNetworkResponse {
        val body: M_2 = L_2.b(json!!, JSON)
        return postWithRequest(baseUrl!!, body, requestheaders)
    }

    companion object {
        private var userAgent: HashMap<String, String>? = null
        var networkingUtil: NetworkingUtil? = null

        @Throws(UnsupportedEncodingException::class)
        private fun getUserAgent(context: Context): HashMap<String, String> {
            val ret: HashMap<String, String> = HashMap()
            val appName = context.getPackageName()
            var versionName: String? = null
            var countryCode: String? = null
            try {
                val pInfo = context.getPackageManager().getPackageInfo(appName, 0)
                versionName = pInfo.longVersionCode.toString() + "(" + pInfo.versionName + ")"
                countryCode = Locale.getDefault().getLanguage() + "-" + Locale.getDefault()
                    .getCountry()
            } catch (e: Exception) {
                // Version and locale stay null when the package info cannot be read
            }
            val userAgent: String
            userAgent = String.format(
                "ZSSOkit/%s (%s; %s; Android %s (%s); %s) %s/%s (%s)",
                URLEncoder.encode(Build.MANUFACTURER, "UTF-8"),
                URLEncoder.encode(Build.MODEL, "UTF-8"),
                Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT,
                countryCode,
                appName,
                versionName
            )
            ret.set("User-agent", userAgent)
            return ret
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun getInstance(context: Context?): NetworkingUtil? {
            if (networkingUtil == null) {
                networkingUtil = NetworkingUtil(context)
            }
            if (context != null) {
                userAgent = getUserAgent(context)
            }
            return networkingUtil
        }
    }
}
