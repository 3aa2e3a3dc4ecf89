/*
 * Holds a bot's id and name as Gson reads them from the "id" and "name" fields; both may be null.
 */
package com.zoho.livechat.android.modules.conversations.data.local.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
internal data class Bot(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?
)
