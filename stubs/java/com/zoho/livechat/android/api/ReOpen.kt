// Stand-in for the chat SDK's reopen request (the SDK's REST core is not in the first commit): run()
// posts the visitor's message to the chat server that `belbetor.chat.server` names, to reopen the chat
// of that chat id, on the caller's thread; the callback hears the success or the server's error (code
// and message), then the end. Without a server or an SDK init it is an error.
package com.zoho.livechat.android.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.livechat.android.modules.authentication.data.AuthenticationRepository
import com.zoho.salesiqembed.ZohoSalesIQ
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ReOpen(
    private val content: String?,
    private val visitorId: String?,
    private val messageId: String?,
    private val chatId: String?,
    private val callback: ApiResponseCallback<Unit>
) {
    fun run() {
        val server = System.getProperty(AuthenticationRepository.SERVER_SETTING)
        val screenName = ZohoSalesIQ.appKey
        if (server == null || screenName == null) {
            callback.onError(chatId, -1, "No chat server")
            return callback.onComplete()
        }
        val body = JsonObject().apply {
            addProperty("message", content)
            addProperty("visitor_id", visitorId)
            addProperty("message_id", messageId)
        }.toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("$server/visitor/v2/$screenName/conversations/$chatId/reopen").post(body).build()
        try {
            OkHttpClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) callback.onSuccess(Unit)
                else {
                    val error = runCatching { JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonObject("error") }.getOrNull()
                    callback.onError(chatId, error?.get("code")?.asInt ?: response.code, error?.get("message")?.asString)
                }
            }
        } catch (e: java.io.IOException) {
            callback.onError(chatId, -1, e.message)
        }
        callback.onComplete()
    }
}
