package app.binding.details;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout (a details block). The variant records which layout or factory built it;
 * every variant has the same root.
 */
public final class DetailsBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public DetailsBinding(int variant, View root) {
        this.variant = variant;
        this.root = root;
    }

    public static DetailsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DetailsBinding(0, rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
