/*
 * Gson model of an update-check response holding an optional latest version.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class NiceToHaveUpdateCheckResponseModel(

    @SerializedName("latestVersion")
    val latestVersion: LatestVersion?

)
