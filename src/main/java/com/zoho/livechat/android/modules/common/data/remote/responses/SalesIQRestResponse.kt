package com.zoho.livechat.android.modules.common.data.remote.responses

/** The chat server's REST reply: the data of a call that succeeded. */
class SalesIQRestResponse<T>(val data: T?)
