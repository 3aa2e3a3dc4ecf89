/*
 * SnapshotItem case without contents, exposed through a shared INSTANCE.
 */
package app.snapshot;

public final class NoSnapshot extends SnapshotItem {
    public static final NoSnapshot INSTANCE = new NoSnapshot();
}
