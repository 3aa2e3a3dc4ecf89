package com.zoho.livechat.android.modules.brand.data.remote.entities

/** The chat server's pre-chat form as sent: its type, prefill type and messages as raw JSON values. */
data class FormResponse(
    val displayName: String?,
    val fieldsPrefillType: String?,
    val formType: String?,
    val messages: List<Any?>?,
    val title: String?
)
