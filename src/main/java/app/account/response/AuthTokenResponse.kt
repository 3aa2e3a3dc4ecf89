package app.account.response

import com.google.gson.annotations.SerializedName

/**
 * Without a default, Gson may leave token null despite its type.
 */
data class AuthTokenResponse(
    @SerializedName("Token")
    val token: String,
    // games: the provider's lobby URL with its region and site ids, which the sportsbook screen
    // loads (VeldeRioFragment).
    @SerializedName("LobbyUrl")
    val velderioUrl: String? = null,
    @SerializedName("RegionId")
    val regionId: Int = 0,
    @SerializedName("SiteId")
    val siteId: Int = 0,
) : SingularBaseResponse()
