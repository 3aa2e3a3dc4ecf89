package app.game;


public final class OpenTorriLix extends DeepLinkRoute {
    public final int cmsId;

    public OpenTorriLix(int i) {
        this.cmsId = i;
    }

    /**
     * Equal only to another OpenTorriLix with the same cmsId. hashCode follows cmsId to stay
     * consistent.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenTorriLix) && this.cmsId == ((OpenTorriLix) obj).cmsId;
        }
        return true;
    }

    public String toString() {
        return "OpenTorriLix(cmsId=" + this.cmsId + ")";
    }

    public int hashCode() {
        return Integer.hashCode(this.cmsId);
    }
}
