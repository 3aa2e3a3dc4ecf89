/*
 * Pairs an odd title with its list of outcome options.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class TopMatchOddOptionModel(
    @SerializedName("oddTitle")
    val oddTitle: String,
    @SerializedName("outcomeOptions")
    val outcomeOptions: ArrayList<TopMatchOutcomeOptionModel>
)
