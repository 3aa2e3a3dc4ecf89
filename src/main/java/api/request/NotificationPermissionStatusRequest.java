/*
 * Immutable Gson request body with one flag, sent under the JSON key "allowed". Equality and
 * hashing use only that flag, so two instances holding the same value are interchangeable.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

public final class NotificationPermissionStatusRequest {
    @SerializedName("allowed")
    private final boolean allowed;

    public NotificationPermissionStatusRequest(boolean allowed) {
        this.allowed = allowed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPermissionStatusRequest)) {
            return false;
        }
        NotificationPermissionStatusRequest other = (NotificationPermissionStatusRequest) obj;
        return this.allowed == other.allowed;
    }

    /**
     * Boolean.hashCode of the flag gives 1231 for true and 1237 for false, consistent with equals
     * comparing only allowed.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.allowed);
    }

    public final String toString() {
        return "NotificationPermissionStatusRequestModel(allowed=" + this.allowed + ")";
    }
}
