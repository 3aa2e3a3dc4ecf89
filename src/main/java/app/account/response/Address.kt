/*
 * Gson maps a postal address from its JSON keys into nullable strings, so any line or field may be
 * missing.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key County is read into countryName.
 */
data class Address(

    @SerializedName("AddressLine1")
    val addressLine1: String?,
    @SerializedName("AddressLine2")
    val addressLine2: String?,
    @SerializedName("AddressLine3")
    val addressLine3: String?,
    @SerializedName("Town")
    val town: String?,
    @SerializedName("Region")
    val region: String?,
    @SerializedName("PostCode")
    val postCode: String?,
    @SerializedName("County")
    val countryName: String?,
)
