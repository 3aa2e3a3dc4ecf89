/*
 * Rejects partial images: returning false makes ImageDecoder fail the decode instead of producing
 * an incomplete image.
 */
package imaging;

import android.graphics.ImageDecoder;

public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
