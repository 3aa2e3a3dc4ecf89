/*
 * Holds one game entry decoded by Gson, with each property bound to its JSON key by
 * @SerializedName; downTime reads the lowercase "downtime" key.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy stay data-class generated over all ten properties; only toString is
 * replaced below.
 */
data class BelvaLixItem(
    @SerializedName("cmsId")
    val cmsId: Int,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("identificationId")
    val identificationId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("downtime")
    val downTime: Downtime?,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("category")
    val category: GameCategory?
) {
    /**
     * The output is labelled BelvaLixItemModel and lists all ten fields.
     */
    override fun toString(): String =
        "BelvaLixItemModel(cmsId=$cmsId, gameId=$gameId, identificationId=$identificationId, name=$name, " +
            "imageUrl=$imageUrl, count=$count, downTime=$downTime, isNew=$isNew, type=$type, category=$category)"
}
