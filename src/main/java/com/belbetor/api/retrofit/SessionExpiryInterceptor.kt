/*
 * Reads each response body fully to look for the expired-session status code and reports it
 * through the logout callback with true. It then returns a copy of the response with an equivalent
 * body, since the original body can be read only once. The steps must run in order: proceed, read,
 * parse, callback, rebuild.
 */
package com.belbetor.api.retrofit

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.RealInterceptorChain
import app.account.response.SingularBaseResponse
import com.google.gson.GsonBuilder
import okio.Buffer
import java.nio.charset.Charset
import kotlin.text.Charsets

class SessionExpiryInterceptor(private val logoutCallback: (Boolean) -> Unit) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val chainInternal: RealInterceptorChain = (chain as RealInterceptorChain?)!!

        val proceed: Response? = chainInternal.proceed(chainInternal.request())
        val bodyString: ResponseBody? = proceed!!.body
        var mediaType: MediaType? = bodyString?.contentType()
        // string() decodes with the content type's charset, or UTF-8 by default, and closes the
        // original body.
        val body: String? = bodyString?.string()

        // The whole body is read into memory for every response and parsed as
        // SingularBaseResponse; a list body (the game lists) carries no status code.
        val response = runCatching { GsonBuilder().create().fromJson(body, SingularBaseResponse::class.java) }.getOrNull()

        // A body that is not JSON, or that carries no matching status code, leaves response null
        // or its statusCode different, so no logout follows.
        if (null != response && RESPONSE_CODE_SESSION_EXPIRED == response.statusCode) {
            logoutCallback(true)
        }

        // The body string was consumed above, so the response gets a fresh body with the same content
        val newBody = if (body != null) {
            // This counts characters, not bytes; it only bounds the slice below, so the whole
            // string is written.
            val contentLength = body.length
            var responseCharset: Charset = Charsets.UTF_8
            if (mediaType != null) {
                val mediaTypeCharset = mediaType.charset(null)
                if (mediaTypeCharset == null) {
                    // With no charset declared, the rebuilt body advertises UTF-8 to match how it
                    // is written below; for example, application/json becomes application/json;
                    // charset=utf-8.
                    mediaType = "$mediaType; charset=utf-8".toMediaType()
                } else {
                    responseCharset = mediaTypeCharset
                }
            }

            val buffer = Buffer()
            if (responseCharset == Charsets.UTF_8) {
                buffer.writeUtf8(body, 0, contentLength)
            } else {
                val bytes = body.substring(0, contentLength).toByteArray(responseCharset)
                buffer.write(bytes, 0, bytes.size)
            }
            buffer.asResponseBody(mediaType, buffer.size)
        } else {
            null
        }

        val builder = proceed.newBuilder()
        builder.body(newBody)
        return builder.build()
    }

    companion object {
        private const val RESPONSE_CODE_SESSION_EXPIRED = 126
    }
}
