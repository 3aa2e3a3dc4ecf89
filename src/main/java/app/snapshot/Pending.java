/*
 * SnapshotState case without fields, used through its INSTANCE constant.
 */
package app.snapshot;

public final class Pending extends SnapshotState {
    public static final Pending INSTANCE = new Pending();
}
