package com.zoho.livechat.android.modules.calls.domain.entities

/** A call's state as the chat server reports it. */
data class CallStatus(val status: String?)
