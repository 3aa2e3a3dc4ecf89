/*
 * Request body holding one required userId string under the userId key. Equality, hashing and the
 * text form all depend on userId alone.
 */
package api.request

import com.google.gson.annotations.SerializedName

class SaveUserIdForExtremePushRequestModel(
        @SerializedName("userId")
        private var userId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveUserIdForExtremePushRequestModel) return false

        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals, because both look only at userId.
        return userId.hashCode()
    }

    override fun toString(): String {
        return "SaveUserIdForExtremePushRequestModel(" +
                "userId=" + userId +
                ")"
    }
}
