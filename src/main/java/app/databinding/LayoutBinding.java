/*
 * Wraps a ConstraintLayout root with a variant number that only records which factory created it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;

    public final ConstraintLayout root;

    public LayoutBinding(ConstraintLayout root, int variant) {
        this.variant = variant;
        this.root = root;
    }

    public static LayoutBinding bind(View rootView) {
        if (rootView == null) {
            // A null view fails here with the message rootView rather than later at the cast.
            throw new NullPointerException("rootView");
        }
        return new LayoutBinding((ConstraintLayout) rootView, 2);
    }

    public static LayoutBinding bindAlternate(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Same as bind but with variant 5 instead of 2; getRoot returns the same root for both.
        return new LayoutBinding((ConstraintLayout) rootView, 5);
    }

    @Override
    public final View getRoot() {
        // All six branches return root.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            case 4:
                return this.root;
            default:
                return this.root;
        }
    }
}
