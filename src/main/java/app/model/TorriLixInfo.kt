/*
 * Gson model of one catalogue entry. It has string id and gameId fields, a name and a type, and
 * boolean flags for jackpot, exclusive, new, popular and hot. It also has an optional provider id,
 * cover image URL, category and downtime.
 */
package app.model

import app.model2.Downtime
import com.google.gson.annotations.SerializedName

data class TorriLixInfo(
    @SerializedName("id")
    var id: String,
    @SerializedName("gameId")
    var gameId: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("hasJackpot")
    var hasJackpot: Boolean,
    @SerializedName("isExclusive")
    var isExclusive: Boolean,
    @SerializedName("isNew")
    var isNew: Boolean,
    @SerializedName("isPopular")
    var isPopular: Boolean,
    @SerializedName("isHot")
    var isHot: Boolean,
    @SerializedName("type")
    var type: String,
    @SerializedName("providerId")
    var providerId: String?,
    @SerializedName("coverUrl")
    var imageUrl: String?,
    @SerializedName("category")
    var category: TorriLixCategory?,
    @SerializedName("downtime")
    var downTime: Downtime?,
)
