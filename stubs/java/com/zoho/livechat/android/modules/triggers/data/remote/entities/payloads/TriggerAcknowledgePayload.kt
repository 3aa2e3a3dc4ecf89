// Stand-in for the chat SDK core's trigger acknowledgement body (the core is not in the first
// commit): the fields TriggersRemoteDataSource hands it, sent as JSON.
package com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads

/** Sent under its field names. */
data class TriggerAcknowledgePayload(val botId: String?, val triggeredId: String?, val encryptedVisitorInfo: String?)
