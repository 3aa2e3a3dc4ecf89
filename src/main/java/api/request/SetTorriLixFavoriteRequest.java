/*
 * Immutable Gson request body pairing an integer content id (JSON key "cmsId") with a favorite
 * flag (key "isFavorite"). Equals and hashCode both use the two fields, so instances behave as
 * plain values.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

public final class SetTorriLixFavoriteRequest {
    @SerializedName("cmsId")
    private final int cmsId;

    @SerializedName("isFavorite")
    private final boolean isFavorite;

    public SetTorriLixFavoriteRequest(int cmsId, boolean isFavorite) {
        this.cmsId = cmsId;
        this.isFavorite = isFavorite;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTorriLixFavoriteRequest)) {
            return false;
        }
        SetTorriLixFavoriteRequest other = (SetTorriLixFavoriteRequest) obj;
        if (this.cmsId != other.cmsId) {
            return false;
        }
        return this.isFavorite == other.isFavorite;
    }

    /**
     * Computes 31 * hash(cmsId) + hash(isFavorite); for cmsId 5 and true that is 155 + 1231 =
     * 1386.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.cmsId);
        return Boolean.hashCode(this.isFavorite) + result * 31;
    }

    public final String toString() {
        return "SetTorriLixFavoriteRequestModel(cmsId=" + this.cmsId + ", isFavorite=" + this.isFavorite + ")";
    }
}
