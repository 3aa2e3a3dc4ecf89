package app.binding.row;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout (a row of buttons). The variant records which layout or factory built it;
 * every variant has the same root.
 */
public final class ButtonRowBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public ButtonRowBinding(int variant, View root) {
        this.variant = variant;
        this.root = root;
    }

    public static ButtonRowBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ButtonRowBinding(0, rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
