/*
 * SnapshotProgress case carrying nothing, shared as the INSTANCE constant.
 */
package app.snapshot;

public final class IdleProgress extends SnapshotProgress {
    public static final IdleProgress INSTANCE = new IdleProgress();
}
