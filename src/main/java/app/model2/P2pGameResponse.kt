/*
 * Holds one game entry decoded by Gson from JSON; unlike BelvaLixItem, it reads the camel-case
 * "downTime" key, lets imageUrl be null and has no count or isNew.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class P2pGameResponse(
    @SerializedName("cmsId")
    val cmsId: Int,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("identificationId")
    val identificationId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("downTime")
    val downTime: Downtime?,
    @SerializedName("type")
    val type: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("category")
    val category: GameCategory?
) {
    /**
     * The output is labelled P2pGameResponseModel and lists all eight properties.
     */
    override fun toString(): String =
        "P2pGameResponseModel(cmsId=$cmsId, gameId=$gameId, identificationId=$identificationId, name=$name, " +
            "downTime=$downTime, type=$type, imageUrl=$imageUrl, category=$category)"
}
