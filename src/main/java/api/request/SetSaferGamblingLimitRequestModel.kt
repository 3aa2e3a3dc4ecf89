/*
 * Request body with a setLimit flag, which defaults to true, and an optional integer limit, which
 * defaults to null. Equality and hashing compare both fields.
 */
package api.request

import com.google.gson.annotations.SerializedName

class SetSaferGamblingLimitRequestModel(
    @SerializedName("setLimit")
    private val setLimit: Boolean = true,

    @SerializedName("limit")
    private val limit: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSaferGamblingLimitRequestModel) return false

        if (setLimit != other.setLimit) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = setLimit.hashCode()
        // Boolean.hashCode gives 1231 for true, and a null limit adds 0. With the defaults, the
        // result is 1231 × 31 = 38161.
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SetSaferGamblingLimitRequestModel(" +
                "setLimit=" + setLimit + ", " +
                "limit=" + limit +
                ")"
    }
}
