/*
 * Holds one jackpot entry from a mobile API response; Gson fills each property from the JSON key
 * named in its annotation.
 */
package com.belbetor.api.model.mobileapi.response

import com.google.gson.annotations.SerializedName

data class JackpotResponseItem(
    @SerializedName("kind")
    val kind: String,
    @SerializedName("value")
    val value: Int,
    @SerializedName("valueSubstr")
    val valueSubStr: Int,
    @SerializedName("background")
    val background: String,
    @SerializedName("animation")
    val animation: Boolean
)
