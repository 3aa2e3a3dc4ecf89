package com.belbetor.api.retrofit

import Ti.A_2
import Ti.B_2
import Ti.O_2
import Ti.Q_2
import okhttp3.ResponseBody
import Ti.y_2
import Ti.z_2
import Yi.e_2
import app.account.response.SingularBaseResponse
import com.google.gson.GsonBuilder
import hj.h_2
import java.nio.charset.Charset
import kotlin.text.Charsets

class SessionExpiryInterceptor(private val logoutCallback: (Boolean) -> Unit) :
    z_2 {
    override fun intercept(chain: y_2): O_2 {
        val chainInternal: e_2 = (chain as e_2?)!!

        val proceed: O_2? = chainInternal.b(chainInternal.e)
        // The response must be non-null; a null body is skipped through to a null body.
        val bodyString: ResponseBody? = proceed!!.G
        var mediaType: B_2? = bodyString?.j()
        val body: String? = bodyString?.t()

        // The whole body is read into memory for every response and parsed as
        // SingularBaseResponse.
        val response = GsonBuilder().create().fromJson(body, SingularBaseResponse::class.java)

        // Code 126 in the body fires logout, whatever the HTTP status.
        if (null != response && RESPONSE_CODE_SESSION_EXPIRED == response.getStatusCode()) {
            logoutCallback(true)
        }

        // The body string was consumed above, so the response gets a fresh body with the same content
        val newBody = if (body != null) {
            // A count of chars, not bytes, so the substring always covers the whole string.
            val contentLength = body.length
            var responseCharset: Charset = Charsets.UTF_8
            if (mediaType != null) {
                val mediaTypeCharset = mediaType.a(null)
                // Without a declared charset the body is written as UTF-8 and the media type says
                // so; for example, "application/json" becomes "application/json; charset=utf-8".
                if (mediaTypeCharset == null) {
                    mediaType = A_2.b("$mediaType; charset=utf-8")
                } else {
                    responseCharset = mediaTypeCharset
                }
            }

            val buffer = h_2()
            if (responseCharset == Charsets.UTF_8) {
                buffer.A0(0, body, contentLength)
            } else {
                val bytes = body.substring(0, contentLength).toByteArray(responseCharset)
                buffer.write_2(bytes, 0, bytes.size)
            }
            Q_2(mediaType, buffer.e, buffer)
        } else {
            null
        }

        // Rebuilds the response around the new body; a null body stays null.
        val builder = proceed.g()
        builder.g = newBody
        return builder.a()
    }

    companion object {
        private const val RESPONSE_CODE_SESSION_EXPIRED = 126
    }
}
