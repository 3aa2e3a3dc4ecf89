package app.snapshot;

/**
 * Where a snapshot stands apart from its progress: pending ({@link Pending}), cancelled
 * ({@link Cancelled}), unspecified ({@link Unspecified}), or one of the {@link SnapshotStatus} kinds
 * that a failed capture carries.
 */
public abstract class SnapshotState {
}
