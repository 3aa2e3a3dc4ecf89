package app.holder;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout (a screen section). The variant records which layout or factory built it;
 * every variant has the same root.
 */
public final class ActivityHolder implements ViewBinding {
    public final int variant;

    public final View root;

    public ActivityHolder(int variant, View root) {
        this.variant = variant;
        this.root = root;
    }

    public static ActivityHolder bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityHolder(0, rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
