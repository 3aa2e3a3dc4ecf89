/*
 * DeepLinkRoute that holds one int cmsId; equals compares only that id, and hashCode returns
 * Integer.hashCode of it, which is the id value itself.
 */
package app.game;


public final class OpenTableGame extends DeepLinkRoute {
    public final int cmsId;

    public OpenTableGame(int i) {
        this.cmsId = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenTableGame) && this.cmsId == ((OpenTableGame) obj).cmsId;
        }
        return true;
    }

    public String toString() {
        return "OpenTableGame(cmsId=" + this.cmsId + ")";
    }

    public int hashCode() {
        return Integer.hashCode(this.cmsId);
    }
}
