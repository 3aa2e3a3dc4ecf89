/*
 * View binding for a card with an image and a text inside a ConstraintLayout. bind looks up both
 * children by id and fails fast, naming the resource of the first one that is missing. The int
 * variant records which construction path made the object, but getRoot gives the same root for
 * every value.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageView;
    public final MaterialTextView textView;

    public ImageCardBinding(final ConstraintLayout rootLayout, final ShapeableImageView imageView, final MaterialTextView textView, final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * This overload takes the text before the image and fixes the variant at 0.
     */
    public ImageCardBinding(final ConstraintLayout rootLayout, final MaterialTextView textView, final ShapeableImageView imageView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.imageView = imageView;
    }

    public static ImageCardBinding bind(final View view) {
        // id of the first child view that is looked up and may be missing
        int missingId = 2131363981;
        final ShapeableImageView imageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363981);
        if (imageView != null) {
            // Advanced only after the image is found. If the image is missing, the exception names
            // the image's id; if the image is found but the text is missing, it names the text's
            // id.
            missingId = 2131363982;
            final MaterialTextView textView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363982);
            if (textView != null) {
                // The view passed in must itself be the ConstraintLayout root, or the cast fails.
                // Objects made here carry variant 4, which getRoot handles in its default branch.
                return new ImageCardBinding((ConstraintLayout) view, imageView, textView, 4);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 3: {
                return this.rootLayout;
            }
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

    /** As a chooser row: its icon, its title and its clickable container. */
    public ShapeableImageView getIcon() {
        return imageView;
    }

    public MaterialTextView getTitle() {
        return textView;
    }

    public ConstraintLayout getContainer() {
        return rootLayout;
    }

    /** The contact-us screen's mail card: the card is the button, its text the address. */
    public View getContactButton() {
        return rootLayout;
    }

    public MaterialTextView getContactTextView() {
        return textView;
    }
}
