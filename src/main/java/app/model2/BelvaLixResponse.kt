/*
 * Wraps the JSON "list" array of BelvaLixItem entries as one decoded response.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class BelvaLixResponse(
    @SerializedName("list")
    val belvaLixList: List<BelvaLixItem>
) {
    override fun toString(): String = "BelvaLixResponseModel(belvaLixList=$belvaLixList)"
}
