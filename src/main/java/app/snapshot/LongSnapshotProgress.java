/*
 * Progress for one snapshot out of several: an index, a total, and a whole percent derived from
 * them that reaches 100 at index total minus one. Equality and hashing use only index and total,
 * which fix percent.
 */
package app.snapshot;


public final class LongSnapshotProgress extends SnapshotProgress {
    public final int numberOfSnapshots;
    public final int percent;
    public final int snapshotIndex;

    public LongSnapshotProgress(int i, int i2) {
        this.snapshotIndex = i;
        this.numberOfSnapshots = i2;
        // Float math, then truncated: index 1 of 4 gives 25.0 × 2 = 50, index 0 of 3 gives 33.33 →
        // 33; a total of 0 with a non-negative index makes Infinity, which the cast turns into
        // Integer.MAX_VALUE without throwing.
        this.percent = (int) ((100.0f / i2) * (i + 1));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongSnapshotProgress)) {
            return false;
        }
        LongSnapshotProgress longSnapshotProgress = (LongSnapshotProgress) obj;
        if (this.snapshotIndex != longSnapshotProgress.snapshotIndex) {
            return false;
        }
        if (this.numberOfSnapshots != longSnapshotProgress.numberOfSnapshots) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 31 × index + total, e.g. index 2 of 5 hashes to 67.
        int hashCode = Integer.hashCode(this.snapshotIndex) * 31;
        return Integer.hashCode(this.numberOfSnapshots) + hashCode;
    }

    public String toString() {
        StringBuilder append = new StringBuilder("LongSnapshotProgress(snapshotIndex=").append(this.snapshotIndex).append(", numberOfSnapshots=");
        return append.append(this.numberOfSnapshots).append(')').toString();
    }
}
