/*
 * SnapshotProgress value with no data, used through its shared INSTANCE.
 */
package app.snapshot;

public final class CompletedProgress extends SnapshotProgress {
    public static final CompletedProgress INSTANCE = new CompletedProgress();
}
