/*
 * Gson-mapped response that carries a single url string, declared non-null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class EzySportResponseModel(
    @SerializedName("url")
    val url: String
)
