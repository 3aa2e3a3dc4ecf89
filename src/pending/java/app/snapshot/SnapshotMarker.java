package app.snapshot;

/**
 * Stateless marker. It declares no equals, so compare against INSTANCE.
 */
public final class SnapshotMarker extends com.bumptech.glide.f_2 {
    public static final SnapshotMarker INSTANCE = new SnapshotMarker();
}
