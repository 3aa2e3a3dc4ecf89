/*
 * Wraps a ConstraintLayout section whose child text view must exist; bind checks for that child,
 * keeps only the root and marks the binding with variant 1.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ContentTextBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;

    public final ConstraintLayout root;

    public ContentTextBinding(ConstraintLayout root, int variant) {
        this.variant = variant;
        this.root = root;
    }

    public static ContentTextBinding bind(View rootView) {
        // The child is looked up only to confirm it exists; if it is absent, the message names the
        // missing id's resource, resolved through the root's Resources.
        if (((MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362777)) == null) {
            String str = "Missing required view with ID: ";
            str = str.concat(rootView.getResources().getResourceName(2131362777));
            throw new NullPointerException(str);
        }
        return new ContentTextBinding((ConstraintLayout) rootView, 1);
    }

    @Override
    public final View getRoot() {
        // Every variant returns the same root, so the variant number never changes the result.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            default:
                return this.root;
        }
    }

    /** The section's layout: its root. */
    public ConstraintLayout getLayout() {
        return root;
    }
}
