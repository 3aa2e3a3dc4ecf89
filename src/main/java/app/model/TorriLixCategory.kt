/*
 * Gson model of a category with a numeric id, a name and a numeric identification number.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TorriLixCategory(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("identificationNumber")
    var identificationNumber: Int,
)
