/*
 * Request body pairing a numeric userId with a token string, plus a channel that defaults to
 * "mobile". All three fields count toward equality, hashing and toString.
 */
package api.request

import com.google.gson.annotations.SerializedName

class SetTokenForSeonRequestModel(
    @SerializedName("userId")
    private val userId: Int,

    @SerializedName("token")
    private val token: String,

    @SerializedName("channel")
    private val channel: String = "mobile",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetTokenForSeonRequestModel) return false

        if (userId != other.userId) return false
        if (token != other.token) return false
        if (channel != other.channel) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode returns the value itself, so userId 5 starts the mix at 5 before the token
        // and channel hashes are folded in.
        var result = userId.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + channel.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetTokenForSeonRequestModel(" +
                "userId=" + userId + ", " +
                "token=" + token + ", " +
                "channel=" + channel +
                ")"
    }
}
