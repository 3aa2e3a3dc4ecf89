package app.model2

import com.google.gson.annotations.SerializedName

/**
 * How many bonuses and free spins the user has active.
 */
data class ActiveBonusCounts(
    @SerializedName("bonusCount")
    val bonusCount: Int,
    @SerializedName("freeSpinCount")
    val freeSpinCount: Int
)
