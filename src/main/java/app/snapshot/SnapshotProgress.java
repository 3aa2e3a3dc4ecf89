package app.snapshot;

/**
 * Where a snapshot capture stands: idle, empty, running, completed, or one of several long
 * snapshots ({@link LongSnapshotProgress}).
 */
public abstract class SnapshotProgress {
}
