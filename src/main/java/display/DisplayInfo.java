/*
 * Immutable value holding a display's pixel width, pixel height and density, with equality and
 * hashing over all three fields.
 */
package display;

import hashing.HashCombiner;

public final class DisplayInfo {
    public final int widthPx;
    public final int heightPx;
    public final float density;

    /**
     * The parameter order is width, density, height, which differs from the field order, so
     * swapping the two int arguments at a call site still compiles.
     */
    public DisplayInfo(int widthPx, float density, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.density = density;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DisplayInfo)) {
            return false;
        } else {
            DisplayInfo info = (DisplayInfo)other;
            if (this.widthPx != info.widthPx) {
                return false;
            } else if (this.heightPx != info.heightPx) {
                return false;
            } else {
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // keeps equals consistent with Float.hashCode.
                return Float.compare(this.density, info.density) == 0;
            }
        }
    }

    public int hashCode() {
        return Float.hashCode(this.density)
                + HashCombiner.hashWithSeed(
                        this.heightPx, Integer.hashCode(this.widthPx) * 31, 31);
    }

    public String toString() {
        StringBuilder builder = HashCombiner.beginDescription(
                        this.widthPx, this.heightPx, "DisplayInfo(widthPx=", ", heightPx=", ", density=")
                .append(this.density);
        builder.append(')');
        return builder.toString();
    }
}
