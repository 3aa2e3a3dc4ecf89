/*
 * Exposes a bitmap, whether it has loaded, and a boxed badge count.
 */
package app.graphics;

import android.graphics.Bitmap;

public interface BitmapProvider {

    boolean isLoaded();

    Bitmap getBitmap();

    Integer getBadgeCount();
}
