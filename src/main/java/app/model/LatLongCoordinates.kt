/*
 * Gson model that holds latitude and longitude as strings, not numbers.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LatLongCoordinates(
    @SerializedName("latitude")
    var latitude: String,
    @SerializedName("longitude")
    var longitude: String
)
