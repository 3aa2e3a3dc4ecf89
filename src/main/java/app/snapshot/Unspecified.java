/*
 * Field-free SnapshotState case exposed through a single INSTANCE.
 */
package app.snapshot;

public final class Unspecified extends SnapshotState {
    public static final Unspecified INSTANCE = new Unspecified();
}
