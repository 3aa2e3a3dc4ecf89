/*
 * Gson maps each SerializedName key onto these nullable fields, so a key missing from the JSON
 * leaves null and callers must check every value.
 */
package com.zoho.livechat.android.modules.authentication.data.local.entities

import com.google.gson.annotations.SerializedName

data class JWTResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expiry")
    val accessTokenExpiry: Long?,
    @SerializedName("jwt_expiry")
    val refreshTokenExpiry: Long?,
    @SerializedName("visitor")
    val visitor: Visitor?
) {
    /**
     * Nested object read from the "visitor" key, and its four fields are nullable too.
     */
    data class Visitor(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("phone")
        val phone: String?
    )
}
