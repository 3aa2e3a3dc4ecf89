/*
 * Immutable pair of integer x and y coordinates with value equality on both.
 */
package app.graphics;

import hashing.HashCombiner;

public final class Offset {
    public final int x;
    public final int y;

    public Offset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Offset)) {
            return false;
        }
        Offset offset = (Offset) other;
        if (this.x != offset.x) {
            return false;
        }
        return this.y == offset.y;
    }

    /**
     * Computes 31 * x + y, so Offset(2, 3) hashes to 65 while Offset(3, 2) hashes to 95;
     * coordinate order matters.
     */
    public final int hashCode() {
        return Integer.hashCode(this.y) + (Integer.hashCode(this.x) * 31);
    }

    /**
     * Builds text like Offset(x=2, y=3); the final call receives y and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Offset(x=");
        sb.append(this.x);
        sb.append(", y=");
        return HashCombiner.appendAndClose(sb, this.y, ')');
    }
}
