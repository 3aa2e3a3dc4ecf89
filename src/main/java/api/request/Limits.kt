/*
 * Gson model of nullable used and active amounts, both held as Doubles.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class Limits(
    @SerializedName("used")
    private val used: Double?,
    @SerializedName("active")
    private val active: Double?
)
