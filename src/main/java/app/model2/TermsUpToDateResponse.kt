package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Whether the user has accepted the current terms and conditions.
 */
data class TermsUpToDateResponse(
    @SerializedName("upToDate")
    val upToDate: Boolean
)
