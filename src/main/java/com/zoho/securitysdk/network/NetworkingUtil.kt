/*
 * Sends JSON POST requests over one shared OkHttp client and returns the result as a
 * SecuritySDKNetworkResponse. Header errors, TLS errors, HTTP errors and other call failures come
 * back inside that response rather than being thrown. The companion keeps a single instance and a
 * User-agent header map. getInstance creates the instance on its first call and rebuilds the
 * header on every call that passes a context. post turns the JSON string into a body and hands it
 * to postWithRequest, which merges in the User-agent, checks the headers, runs the call
 * synchronously and parses the reply as JSON.
 */
package com.zoho.securitysdk.network

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

import android.content.Context
import android.os.Build

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

import javax.net.ssl.SSLException

import org.json.JSONObject

class NetworkingUtil(context: Context?) {
    private var client: OkHttpClient? = getNewHttpClient()
    /**
     * Media type for every body built by post. The string parses, so toMediaTypeOrNull yields a
     * value here rather than null.
     */
    var JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

    init {
        client = getNewHttpClient()
    }

    /**
     * Redirects are followed, including moves between HTTP and HTTPS. BASIC logging records only
     * the request and response lines with status and size, not headers or bodies.
     */
    private fun getNewHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
        builder.followRedirects(true)
        builder.addInterceptor(logging)
        builder.followSslRedirects(true)
        return builder.build()
    }

    /**
     * A non-null caller map is changed in place, and the User-agent entry overwrites a caller
     * entry with the same key. A null map is replaced by a copy of the User-agent map. Until
     * getInstance has built the User-agent, the map is returned as given, possibly null.
     */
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
        body: RequestBody,
        headers: MutableMap<String, String>?
    ): SecuritySDKNetworkResponse {
        val headers = injectUserAgentInto(headers)
        // Flat list of alternating name and value, the shape Headers.headersOf takes. 20 is only
        // the starting capacity.
        val headerList: MutableList<String> = ArrayList(20)
        val securitySDKNetworkResponse = SecuritySDKNetworkResponse()
        if (headers != null) {
            try {
                // Validate each header and collect names and values in pairs
                for ((key, value) in headers) {
                    // headersOf throws IllegalArgumentException on characters not allowed in a
                    // header, so a bad entry is caught before any request is built.
                    Headers.headersOf(key, value)
                    headerList.add(key)
                    headerList.add(value.trim())
                }
            } catch (e: Exception) {
                // Bad headers end the method early with general_error, and no request is sent.
                securitySDKNetworkResponse.setSuccess(false)
                val code = SecuritySDKErrorCode.general_error
                code.trace = java.lang.Exception(e.localizedMessage)
                securitySDKNetworkResponse.setSecuritySDKErrorCode(code)
                securitySDKNetworkResponse.setException(e)
                return securitySDKNetworkResponse
            }
        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        // With null headers the list is empty, so the request carries no custom headers.
        requestBuilder.headers(Headers.headersOf(*headerList.toTypedArray()))
        requestBuilder.post(body)
        val request = requestBuilder.build()
        try {
            // execute blocks the calling thread until the reply arrives, so on Android this must
            // not run on the main thread.
            val response = client?.newCall(request)?.execute()
            // The body is parsed whatever the status code. A non-JSON body throws JSONException
            // into the generic catch, so headers and success are never filled from that reply.
            val jsonObject = JSONObject(response?.body!!.string())
            securitySDKNetworkResponse.setHeaders(response.headers)
            securitySDKNetworkResponse.setSuccess(response.isSuccessful)
            securitySDKNetworkResponse.setResponse((jsonObject))
            // Example: a 403 with a JSON body sets success false, keeps the parsed body, and sets
            // NETWORK_ERROR with the trace "HTTP 403".
            if (response.isSuccessful) {
                securitySDKNetworkResponse.setSecuritySDKErrorCode(SecuritySDKErrorCode.OK)
            } else {
                val code2 = SecuritySDKErrorCode.NETWORK_ERROR
                code2.trace = java.lang.Exception("HTTP " + response.code)
                securitySDKNetworkResponse.setSecuritySDKErrorCode(code2)
            }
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
        // A null json or baseUrl throws NullPointerException to the caller instead of producing an
        // error response.
        val body: RequestBody = json!!.toRequestBody(JSON)
        return postWithRequest(baseUrl!!, body, requestheaders)
    }

    companion object {
        /**
         * Shared by all instances. It stays null until getInstance receives a non-null context.
         */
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
                // Example: version code 42 with versionName "1.2" gives "42(1.2)".
                versionName = pInfo.longVersionCode.toString() + "(" + pInfo.versionName + ")"
                countryCode = Locale.getDefault().getLanguage() + "-" + Locale.getDefault()
                    .getCountry()
            } catch (e: Exception) {
                // Version and locale stay null when the package info cannot be read
            }
            val userAgent: String
            // Manufacturer and model are URL-encoded, so a space becomes "+". Release and SDK
            // level are inserted as they are, and a null version or locale prints as "null".
            userAgent = String.format(
                "ZSSOkit (%s; %s; Android %s (%s); %s) %s/%s",
                URLEncoder.encode(Build.MANUFACTURER, "UTF-8"),
                URLEncoder.encode(Build.MODEL, "UTF-8"),
                Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT,
                countryCode,
                appName,
                versionName
            )
            // HTTP header names are case-insensitive, so this key works as the standard User-Agent
            // header.
            ret.set("User-agent", userAgent)
            return ret
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun getInstance(context: Context?): NetworkingUtil? {
            // The first call creates the instance, and later calls reuse it whatever context they
            // pass.
            if (networkingUtil == null) {
                networkingUtil = NetworkingUtil(context)
            }
            // Rebuilt on every call with a context, so the latest context's values win.
            if (context != null) {
                userAgent = getUserAgent(context)
            }
            return networkingUtil
        }
    }
}
