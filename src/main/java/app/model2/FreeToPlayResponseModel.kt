/*
 * Gson-mapped free-to-play item with an id, name, url and image url; only the description is
 * optional.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class FreeToPlayResponseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("url")
    val url: String,
    @SerializedName("imageUrl")
    val imageUrl: String
)
