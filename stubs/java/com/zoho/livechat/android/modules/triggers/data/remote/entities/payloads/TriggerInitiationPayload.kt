// Stand-in for the chat SDK core's trigger request body (the core is not in the first commit): the
// fields TriggersRemoteDataSource hands it, in its order, sent as JSON.
package com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads

import com.google.gson.JsonElement

/** Sent under its field names. */
data class TriggerInitiationPayload(
    val appId: String, val actionType: String, val encryptedVisitorInfo: String?, val pageTitle: String?,
    val department: String?, val language: String?, val name: String?, val email: String?, val phoneNumber: String?,
    val question: String?, val customActionName: String?, val visitorInfo: JsonElement?
)
