/*
 * Three SnapshotState constants, LOADING, LOADED and FAILED, each its own instance created once in
 * that order; with no fields or equals here, they are told apart by reference.
 */
package app.snapshot;

public final class SnapshotStatus extends SnapshotState {
    public static final SnapshotStatus FAILED;
    public static final SnapshotStatus LOADED;
    public static final SnapshotStatus LOADING;

    static {
        SnapshotStatus snapshotStatus = new SnapshotStatus();
        LOADING = snapshotStatus;
        SnapshotStatus snapshotStatus2 = new SnapshotStatus();
        LOADED = snapshotStatus2;
        SnapshotStatus snapshotStatus3 = new SnapshotStatus();
        FAILED = snapshotStatus3;
    }
}
