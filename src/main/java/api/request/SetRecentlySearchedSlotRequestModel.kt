/*
 * Request body naming a game by its gameType and cmsId, and both fields are required. Two
 * instances are equal only when both strings match.
 */
package api.request

import com.google.gson.annotations.SerializedName

class SetRecentlySearchedSlotRequestModel(
    @SerializedName("gameType")
    private val gameType: String,

    @SerializedName("cmsId")
    private val cmsId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetRecentlySearchedSlotRequestModel) return false

        if (gameType != other.gameType) return false
        if (cmsId != other.cmsId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gameType.hashCode()
        // The field order matters here. Swapping the two values gives a different hash in general,
        // just as equals treats them as distinct.
        result = 31 * result + cmsId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetRecentlySearchedSlotRequestModel(" +
                "gameType=" + gameType + ", " +
                "cmsId=" + cmsId +
                ")"
    }
}
