package app.overlay;

public abstract class OverlayDefaults {
    /**
     * Holds OverlayModeKey.value as read when this class initializes.
     */
    public static final OverlayModeKey defaultMode = OverlayModeKey.value;

    // Reads OverlayConstants during class initialization.
    static {
        int i = OverlayConstants.value;
    }
}
