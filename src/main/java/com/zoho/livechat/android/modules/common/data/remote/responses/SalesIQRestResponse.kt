package com.zoho.livechat.android.modules.common.data.remote.responses

/** The chat server's REST reply: the data of a call that succeeded, whether more pages follow, and its sync time. */
class SalesIQRestResponse<T>(val data: T?, val moreDataAvailable: Boolean? = null, val syncTime: Long? = null)
