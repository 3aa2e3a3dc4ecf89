/*
 * View binding that wraps only a root ConstraintLayout, together with an int variant supplied by
 * the caller.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleCardBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;

    public SimpleCardBinding(final ConstraintLayout rootLayout, final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        // Every variant, including values other than 1 and 2, returns the same root layout.
        switch (this.variant) {
            case 2: {
                return this.rootLayout;
            }
            case 1: {
                return this.rootLayout;
            }
            default: {
                return this.rootLayout;
            }
        }
    }
}
