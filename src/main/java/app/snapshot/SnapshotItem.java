package app.snapshot;

/**
 * What a snapshot is taken of: nothing ({@link NoSnapshot}), a view ({@link SnapshotView}) or a
 * scroll node with its settings ({@link UnifiedSnapshotConfig}).
 */
public abstract class SnapshotItem {
}
