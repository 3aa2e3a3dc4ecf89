/*
 * Gson model for licence information: a localized title, description and footer. Each one is
 * nullable and has a null default in the constructor.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LegalInfoResponseModel(
    @SerializedName("info_about_license_title")
    val title: LocalizedName? = null,
    @SerializedName("info_about_license_description")
    val description: LocalizedName? = null,
    @SerializedName("info_about_license_footer")
    val footer: LocalizedName? = null,
)
