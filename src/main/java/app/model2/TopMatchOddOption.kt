/*
 * Gson-mapped betting market that pairs a title with its outcome options.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TopMatchOddOption(
    @SerializedName("oddTitle")
    val oddTitle: String,
    @SerializedName("outcomeOptions")
    val outcomeOptions: List<TopMatchOutcomeOption>,
) {
    /**
     * Replaces the generated toString with a fixed label; the nested outcomes print through their
     * own toString.
     */
    override fun toString(): String =
        "TopMatchOddOptionResponseModel(oddTitle=$oddTitle, outcomeOptions=$outcomeOptions)"
}
