package lottie;

import android.graphics.Matrix;

/** Drawing helpers shared by the animation's layers. */
public final class Utils {
    /** One matrix for the layers' transient transforms. */
    public static final Matrix sharedMatrix = new Matrix();

    private Utils() {
    }
}
