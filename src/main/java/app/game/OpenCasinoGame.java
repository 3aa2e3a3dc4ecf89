/*
 * Deep-link route holding one int cmsId; equality and hashing both use only cmsId, so two routes
 * with the same id match and land in the same hash bucket.
 */
package app.game;


public final class OpenCasinoGame extends DeepLinkRoute {
    public final int cmsId;

    public OpenCasinoGame(int i) {
        this.cmsId = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenCasinoGame) && this.cmsId == ((OpenCasinoGame) obj).cmsId;
        }
        return true;
    }

    public String toString() {
        return "OpenCasinoGame(cmsId=" + this.cmsId + ")";
    }

    public int hashCode() {
        return Integer.hashCode(this.cmsId);
    }
}
