/*
 * Gson fills these from the anonymous-auth reply's "token" and "vwmsid" keys, and either value may
 * be null.
 */
package com.zoho.livechat.android.modules.authentication.data.local.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AnnonAuthResponse(
    @SerializedName("token")
    val token: String?,
    @SerializedName("vwmsid")
    val visitorWmsId: String?,
)
