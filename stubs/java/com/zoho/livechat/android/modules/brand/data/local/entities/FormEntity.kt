// Stand-in for the chat SDK's stored pre-chat form row (its database is not in the first commit): one
// form per brand status, with its prefill type, type and messages kept as JSON text.
package com.zoho.livechat.android.modules.brand.data.local.entities

data class FormEntity(
    val brandStatusType: String,
    val displayName: String?,
    val fieldsPrefillType: String?,
    val formType: String?,
    val messages: String?,
    val title: String?
)
