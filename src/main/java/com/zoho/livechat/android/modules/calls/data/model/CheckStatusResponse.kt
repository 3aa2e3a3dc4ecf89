package com.zoho.livechat.android.modules.calls.data.model

/** The chat server's answer to a call's status check: the call's state. */
data class CheckStatusResponse(val status: String?)
