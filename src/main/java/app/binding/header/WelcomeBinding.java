package app.binding.header;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout (a welcome block). The variant records which layout or factory built it;
 * every variant has the same root.
 */
public final class WelcomeBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public WelcomeBinding(int variant, View root) {
        this.variant = variant;
        this.root = root;
    }

    public static WelcomeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new WelcomeBinding(0, rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
