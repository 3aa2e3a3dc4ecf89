/*
 * Two overlay modes whose toString returns a label identical to the constant's name.
 */
package app.overlay;

public enum OverlayMode {
    PerViews("PerViews"),
    Fullscreen("Fullscreen");

    public final String label;

    private OverlayMode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
