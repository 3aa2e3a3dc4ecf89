package app.game;


public final class OpenLorviVex extends DeepLinkRoute {
    public final int cmsId;

    public OpenLorviVex(int i) {
        this.cmsId = i;
    }

    /**
     * Equal only to another OpenLorviVex with the same cmsId. hashCode follows cmsId to stay
     * consistent.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenLorviVex) && this.cmsId == ((OpenLorviVex) obj).cmsId;
        }
        return true;
    }

    public String toString() {
        return "OpenLorviVex(cmsId=" + this.cmsId + ")";
    }

    public int hashCode() {
        return Integer.hashCode(this.cmsId);
    }
}
