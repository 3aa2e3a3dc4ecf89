/*
 * SnapshotProgress case with no fields, shared via INSTANCE.
 */
package app.snapshot;

public final class RunningProgress extends SnapshotProgress {
    public static final RunningProgress INSTANCE = new RunningProgress();
}
