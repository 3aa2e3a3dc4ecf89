/*
 * Wraps one refresh token under the refreshToken key, and compares by identity.
 */
package api.request

import com.google.gson.annotations.SerializedName

class RefreshTokenRequestModel(
        @SerializedName("refreshToken")
        private val refreshToken: String
)
