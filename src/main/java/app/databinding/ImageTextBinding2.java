/*
 * Abstract data-binding base holding a title text and two shaped images, one at each end, handed
 * in by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int defaultFlags;
    public final MaterialTextView titleText;
    public final ShapeableImageView imageStart;
    public final ShapeableImageView imageEnd;

    static {
        defaultFlags = 0;
    }

    public ImageTextBinding2(final androidx.databinding.DataBindingComponent c_2, final View view, final ShapeableImageView imageStart, final ShapeableImageView imageEnd, final MaterialTextView titleText) {
        // The 0 means no observed local fields, so the binding reacts to no observable data.
        super(c_2, view, 0);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.titleText = titleText;
    }
}
