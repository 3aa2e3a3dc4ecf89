/*
 * Request body that Gson writes under the keys language, payType and cardType, where only language
 * is required and the other two may be null. Equality and hashing compare all three fields by
 * value.
 */
package api.request

import com.google.gson.annotations.SerializedName

class CardsRequestModel(
        @SerializedName("language")
        private var language: String,

        @SerializedName("payType")
        private var payType: String?,

        @SerializedName("cardType")
        private var cardType: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardsRequestModel) return false

        if (language != other.language) return false
        if (payType != other.payType) return false
        if (cardType != other.cardType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + (payType?.hashCode() ?: 0)
        // A null payType or cardType adds 0 before the next multiply. For example, with language
        // "en" (hash 3241) and both others null, the result is 3241 × 31 × 31 = 3114601.
        result = 31 * result + (cardType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardsRequestModel(" +
                "language=" + language + ", " +
                "payType=" + payType + ", " +
                "cardType=" + cardType +
                ")"
    }
}
