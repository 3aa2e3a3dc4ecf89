/*
 * An immutable pair of int coordinates, equal when both x and y match.
 */
package app.geometry;

import hashing.HashCombiner;

/**
 * An integer offset with an x and a y component.
 */
public final class PixelOffset {
    public final int x;
    public final int y;

    public PixelOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelOffset)) {
            return false;
        }
        PixelOffset offset = (PixelOffset) other;
        if (this.x != offset.x) {
            return false;
        }
        return this.y == offset.y;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31*x + y with int overflow
        // wrapping. For example, (2, 3) gives 65.
        int hash = Integer.hashCode(this.x) * 31;
        return Integer.hashCode(this.y) + hash;
    }

    @Override
    public String toString() {
        // Writes the prefix and x here, then hands the builder, y and the closing ')' to
        // HashCombiner.appendAndClose.
        return HashCombiner.appendAndClose(new StringBuilder("Offset(x=").append(this.x).append(", y="), this.y, ')');
    }
}
