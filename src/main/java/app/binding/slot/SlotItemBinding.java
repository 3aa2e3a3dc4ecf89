package app.binding.slot;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout (a slot of buttons or texts). The variant records which layout or factory built it;
 * every variant has the same root.
 */
public final class SlotItemBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public SlotItemBinding(int variant, View root) {
        this.variant = variant;
        this.root = root;
    }

    public static SlotItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SlotItemBinding(0, rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
