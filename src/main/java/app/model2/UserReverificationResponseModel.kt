/*
 * Groups a verification StatusModel with Regulations, both declared non-null under their own JSON
 * keys.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class UserReverificationResponseModel(
    @SerializedName("verification")
    val verification: StatusModel,

    @SerializedName("regulations")
    val regulations: Regulations
)
