/*
 * Request body naming a card by id together with a payType, and both strings are required. Value
 * equality requires both to match.
 */
package api.request

import com.google.gson.annotations.SerializedName

class UseCardRequestModel(
    @SerializedName("id")
    private val id: String,

    @SerializedName("payType")
    private val payType: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UseCardRequestModel) return false

        if (id != other.id) return false
        if (payType != other.payType) return false

        return true
    }

    override fun hashCode(): Int {
        // The two hashes are combined in field order. For example, with id "a" (97) and payType
        // "b" (98), the result is 97 × 31 + 98 = 3105.
        var result = id.hashCode()
        result = 31 * result + payType.hashCode()
        return result
    }

    override fun toString(): String {
        return "UseCardRequestModel(" +
                "id=" + id + ", " +
                "payType=" + payType +
                ")"
    }
}
