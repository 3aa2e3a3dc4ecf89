package app.game;

import format.HashCombiner;

public final class OpenTableGame extends com.bumptech.glide.d_2 {
    public final int cmsId;

    public OpenTableGame(int i) {
        this.cmsId = i;
    }

    /**
     * Equal only to another OpenTableGame with the same cmsId. hashCode follows cmsId to stay
     * consistent.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenTableGame) && this.cmsId == ((OpenTableGame) obj).cmsId;
        }
        return true;
    }

    public String toString() {
        return HashCombiner.describe(this.cmsId, "OpenTableGame(cmsId=", ")");
    }

    public int hashCode() {
        return Integer.hashCode(this.cmsId);
    }
}
