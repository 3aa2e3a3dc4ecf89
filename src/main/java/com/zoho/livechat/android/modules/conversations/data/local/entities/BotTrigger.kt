/*
 * Holds one bot trigger as Gson reads it, mapping "image_key" to imageKey; every field, including
 * the values list, may be null.
 */
package com.zoho.livechat.android.modules.conversations.data.local.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
internal data class BotTrigger(
    @SerializedName("event")
    val event: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("image_key")
    val imageKey: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("values")
    val values: List<String>?
)
