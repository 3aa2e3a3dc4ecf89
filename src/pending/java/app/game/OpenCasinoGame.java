package app.game;

import format.HashCombiner;

/**
 * Opens a game by cmsId. Instances are equal exactly when cmsId matches, and hashCode follows
 * cmsId.
 */
public final class OpenCasinoGame extends com.bumptech.glide.d_2 {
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
        return HashCombiner.describe(this.cmsId, "OpenCasinoGame(cmsId=", ")");
    }

    public int hashCode() {
        return Integer.hashCode(this.cmsId);
    }
}
