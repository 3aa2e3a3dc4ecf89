/*
 * Maps an animation fraction onto a table of evenly spaced samples. Inputs of 1 or more return 1
 * and inputs of 0 or less return 0, whatever the table's end values are. For any other input it
 * finds the segment that contains the input and the input's fraction within that segment. It then
 * passes both neighbouring samples and that fraction to HashCombiner.lerp.
 */
package interpolation;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        // The table needs at least two entries. With one entry this divides by zero. Example: 5
        // samples give a step of 0.25.
        this.step = 1.0F / (float) (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if(input >= 1.0F) {
            return 1.0F;
        } else if(input <= 0.0F) {
            return 0.0F;
        } else {
            // Math.min keeps the position at or below length − 2, so position + 1 is a valid
            // index. Example: with 5 samples, input 0.6 gives (int)2.4 = 2, quantized 0.5 and diff
            // (0.6 − 0.5) / 0.25 = 0.4.
            int position = Math.min((int)(input * (float)(this.values.length - 1)), this.values.length - 2);
            float quantized = (float)position * this.step;
            float diff = (input - quantized) / this.step;
            return mathutil.HashCombiner.lerp(this.values[position + 1], this.values[position], diff, this.values[position]);
        }
    }
}
