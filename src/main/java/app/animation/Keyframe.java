/*
 * Describes one segment of an animated property: a start and end value, the frames where the
 * segment begins and ends, and either one interpolator or separate x and y interpolators.
 * getStartProgress and getEndProgress turn those frames into fractions of the composition's frame
 * range and cache the result on the first call, with getEndProgress building on getStartProgress.
 * A keyframe with no interpolator at all is a hold. The constructors that take no composition give
 * a segment whose progress always spans 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

public class Keyframe {
    public PointF cachedEndPathPoint = null;
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number. The progress getters
     * treat it as "not yet computed", so a real result equal to it would be recomputed on every
     * call.
     */
    public float cachedEndProgress = Float.MIN_VALUE;
    public float cachedEndValue = -3.9876458E06F;
    public int cachedEndColor = 784923401;
    public PointF cachedStartPathPoint = null;
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedStartValue = -3.9876458E06F;
    public int cachedStartColor = 784923401;

    /**
     * Nullable and not final: a null end frame makes getEndProgress report 1.0.
     */
    public Float endFrame;
    public Object endValue;
    public final Interpolator interpolator;
    public final LottieComposition composition;
    public final float startFrame;
    public final Object startValue;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * There is no composition, so the progress getters return 0 and 1 without touching the caches;
     * all interpolators are null, which makes this a hold.
     */
    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Leaves endFrame null, so until it is set this keyframe runs to the end of the composition
     * (end progress 1.0).
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Start and end are the same value, the frame range is unbounded and every interpolator is
     * null, so isHold returns true and the value never changes.
     */
    public Keyframe(Object startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getEndProgress() {
        LottieComposition lottieComposition = this.composition;
        // Without a composition there is no frame range to divide by, so the segment covers the
        // whole animation and nothing is cached.
        if (lottieComposition == null) {
            return 1.0f;
        }
        // The calculation calls getStartProgress, so that cache is filled as well.
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                // Example: start frame 0, end frame 100, startFrame=25, endFrame=50 gives 0.25 + 25/100 = 0.5.
                // Double division never throws, so equal start and end frames give Infinity or NaN.
                this.cachedEndProgress = (float) (getStartProgress() + (double) (this.endFrame - this.startFrame) / (lottieComposition.getEndFrame() - lottieComposition.getStartFrame()));
            }
        }
        return this.cachedEndProgress;
    }

    public final float getStartProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 0.0f;
        }
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            // Example: composition frames 10 to 110 with startFrame 35 give (35 - 10) / 100 =
            // 0.25.
            this.cachedStartProgress = (this.startFrame - lottieComposition.getStartFrame()) / (lottieComposition.getEndFrame() - lottieComposition.getStartFrame());
        }
        return this.cachedStartProgress;
    }

    public final boolean isHold() {
        // True only when all three interpolators are null, so a keyframe that has just x and y
        // interpolators still animates.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // The x and y interpolators are left out of this text.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
