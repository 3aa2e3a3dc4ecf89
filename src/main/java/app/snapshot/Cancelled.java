/*
 * One of the SnapshotState values, shared as a single data-free INSTANCE.
 */
package app.snapshot;

public final class Cancelled extends SnapshotState {
    public static final Cancelled INSTANCE = new Cancelled();
}
