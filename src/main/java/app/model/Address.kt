/*
 * Gson model that pairs a localized city name and a localized street address with the place's
 * coordinates.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("cityName")
    var cityName: LocalizedName,
    @SerializedName("address")
    var address: LocalizedName,
    @SerializedName("coordinates")
    var coordinates: LatLongCoordinates
)
