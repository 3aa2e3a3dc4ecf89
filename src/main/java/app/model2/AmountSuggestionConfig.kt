package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Config describing whether amount suggestions have limits.
 */
class AmountSuggestionConfig(
    @SerializedName("hasAmountSuggestionLimits")
    var hasAmountSuggestionLimits: Boolean = false
)
