/*
 * Wraps one of four kinds of image data as a Glide Resource. The type code decides how each method
 * reads data: 0 means any object, 1 a Bitmap, 2 a byte array, and any other value an
 * AnimatedImageDrawable. The methods switch on type and cast data, so a type that does not match
 * the data throws ClassCastException on use.
 */
package imaging;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;


public class DrawableResource implements Resource {
    public final int type;
    public final Object data;

    /**
     * This constructor takes any type code and any data without a null check, so the caller must
     * pair them correctly, for example 1 with a Bitmap.
     */
    public DrawableResource(int position, Object data) {
        this.type = position;
        this.data = data;
    }

    /**
     * A caller whose static type is byte[] gets this overload, not the Object one, so the result
     * is type 2.
     */
    public DrawableResource(byte[] array) {
        this.type = 2;
        Preconditions.checkNotNull(array, "Argument must not be null");
        this.data = array;
    }

    /**
     * Type 0: getSize reports 1 and getResourceClass reports the runtime class of the object.
     */
    public DrawableResource(Object o) {
        this.type = 0;
        Preconditions.checkNotNull(o, "Argument must not be null");
        this.data = o;
    }

    private void recycleObject() {}

    private void recycleBitmap() {}

    private void recycleBytes() {}

    /**
     * Only the animated case needs work: it stops playback and clears the callbacks. The other
     * types return without doing anything.
     */
    @Override
    public final void recycle() {
        switch(this.type) {
        case 0:
        case 1:
        case 2:
            return;
        default:
            final AnimatedImageDrawable animationDrawable = (AnimatedImageDrawable)this.data;
            animationDrawable.stop();
            animationDrawable.clearAnimationCallbacks();
            return;
        }
    }

    @Override
    public final int getSize() {
        switch(this.type) {
        case 0:
            return 1;
        case 1:
            final Bitmap bitmap = (Bitmap)this.data;
            return Util.getBitmapByteSize(bitmap);
        case 2:
            final byte[] bytes = (byte[])this.data;
            return bytes.length;
        // Example: a 100×50 drawable with 4 bytes per pixel for ARGB_8888 gives 100 × 50 × 2 × 4 =
        // 40000.
        default:
            final AnimatedImageDrawable drawable = (AnimatedImageDrawable)this.data;
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            return width * height * 2 * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888);
        }
    }

    @Override
    public final Class getResourceClass() {
        switch(this.type) {
        case 0:
            return this.data.getClass();
        case 1:
            return Bitmap.class;
        case 2:
            return byte[].class;
        // The animated case reports Drawable.class rather than AnimatedImageDrawable.class.
        default:
            return Drawable.class;
        }
    }

    @Override
    public final Object get() {
        switch(this.type) {
        case 0:
            return this.data;
        case 1:
            return (Bitmap)this.data;
        case 2:
            return (byte[])this.data;
        default:
            return (AnimatedImageDrawable)this.data;
        }
    }
}
