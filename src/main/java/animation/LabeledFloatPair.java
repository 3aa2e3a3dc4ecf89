/*
 * Immutable record of a text label and two floats, taken in the order label, first, second.
 */
package animation;

public final class LabeledFloatPair {
    public final float firstValue;
    public final float secondValue;
    public final String label;

    public LabeledFloatPair(String str, float f, float f2) {
        this.label = str;
        this.secondValue = f2;
        this.firstValue = f;
    }
}
