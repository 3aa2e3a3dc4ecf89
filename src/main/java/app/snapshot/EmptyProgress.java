/*
 * Data-free SnapshotProgress case, referenced via the INSTANCE field.
 */
package app.snapshot;

public final class EmptyProgress extends SnapshotProgress {
    public static final EmptyProgress INSTANCE = new EmptyProgress();
}
