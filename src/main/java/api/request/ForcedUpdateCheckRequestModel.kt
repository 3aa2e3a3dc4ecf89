/*
 * Request body carrying one device key, which defaults to "android". Two instances are equal
 * exactly when their device strings match.
 */
package api.request

import com.google.gson.annotations.SerializedName

class ForcedUpdateCheckRequestModel(
    @SerializedName("device")
    private val device: String = "android",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForcedUpdateCheckRequestModel) return false

        if (device != other.device) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only device, which is the single field equals compares.
        return device.hashCode()
    }

    override fun toString(): String {
        return "ForcedUpdateCheckRequestModel(" +
                "device=" + device +
                ")"
    }
}
