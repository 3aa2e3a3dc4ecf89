/*
 * Describes one hub entry as read by Gson, pairing numeric ids with a localized title and an
 * optional localized url; downtime, gameId, cmsId and type may be absent from the JSON.
 */
package app.model2

import app.model.LocalizedName
import com.google.gson.annotations.SerializedName

data class HubItemResponseModel(
        @SerializedName("id") val id: Int,
        @SerializedName("gameId") val gameId: String?,
        @SerializedName("title") val title: LocalizedName,
        @SerializedName("identificationNumber") val identificationNumber: Int,
        @SerializedName("icon") val icon: String,
        @SerializedName("downtime") val downtime: Downtime?,
        @SerializedName("isNew") val isNew: Boolean,
        @SerializedName("cmsId") val cmsId: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("url") val url: LocalizedName? = null
)
