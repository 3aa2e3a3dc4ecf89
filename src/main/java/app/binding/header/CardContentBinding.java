package app.binding.header;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout (a card's content). The variant records which layout or factory built it;
 * every variant has the same root.
 */
public final class CardContentBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public CardContentBinding(int variant, View root) {
        this.variant = variant;
        this.root = root;
    }

    public static CardContentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CardContentBinding(0, rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
