package app.model2

import app.model.promotion.PromotionItem
import com.google.gson.annotations.SerializedName

/**
 * The mobile API's app config: what withdrawal still lacks, the banners of the crash-games page,
 * the minimum withdrawal and the sportsbook link. Gson fills it, so a field the answer lacks is null.
 */
data class MobileConfigResponse(
    @SerializedName("transaction") val transaction: TransactionConfig?,
    @SerializedName("banners") val banners: List<PromotionItem>?,
    @SerializedName("minWithdraw") val minWithdraw: Double?,
    @SerializedName("sportUrl") val sportUrl: String?,
)

/** Withdrawal is open only when neither the bank details nor the user's details are missing. */
data class TransactionConfig(
    @SerializedName("missingBank") val missingBank: Boolean,
    @SerializedName("missingUser") val missingUser: Boolean,
)
