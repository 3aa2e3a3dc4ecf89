/*
 * View binding for a ConstraintLayout with one image and two text views. It is built through one
 * of two constructors, or by bind, which looks up the three children by id and throws when one is
 * absent. The stored variant records how it was made: 1 from the four-view constructor, 2 from
 * bind, and any value from the five-argument one. getRoot returns the same layout for every
 * variant. Two sets of accessors expose the same four views under empty-state names and
 * event-notice names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    public final int variant;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final MaterialTextView titleView;

    public IconTextBinding(@NonNull ConstraintLayout context,
            @NonNull ShapeableImageView imageView, @NonNull MaterialTextView titleView,
            @NonNull MaterialTextView subtitleView, int variant) {
        this.variant = variant;
        this.rootView = context;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Takes the title before the image, the reverse of the other constructor's order, and fixes
     * variant to 1.
     */
    public IconTextBinding(@NonNull ConstraintLayout context, @NonNull MaterialTextView titleView,
            @NonNull ShapeableImageView imageView, @NonNull MaterialTextView subtitleView) {
        this.variant = 1;
        this.rootView = context;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    /**
     * The same views under the names an empty-state reader uses: the layout, its icon, its title
     * and its action text.
     */
    public ConstraintLayout getEmptyLayout() {
        return rootView;
    }

    public ShapeableImageView getEmptyIcon() {
        return imageView;
    }

    public MaterialTextView getEmptyTitle() {
        return titleView;
    }

    public MaterialTextView getEmptyButton() {
        return subtitleView;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // names that view. For example, if the image is found but 2131362331 is missing, the
        // message carries the resource name of 2131362331.
        int id = 2131362330;
        ShapeableImageView imageItem = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362330);
        if (imageItem != null) {
            id = 2131362331;
            MaterialTextView textItem = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362331);
            if (textItem != null) {
                id = 2131362332;
                MaterialTextView textSubItem = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362332);
                if (textSubItem != null) {
                    // Casts the root to ConstraintLayout. A root of another type therefore throws
                    // ClassCastException, not the NullPointerException used for missing children.
                    return new IconTextBinding((ConstraintLayout) rootView, imageItem, textItem,
                            textSubItem, 2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    /** As the access history's event-type notice: its layout, icon, title and description. */
    public ConstraintLayout getLayout() {
        return rootView;
    }

    public ShapeableImageView getImage() {
        return imageView;
    }

    public MaterialTextView getTitle() {
        return titleView;
    }

    public MaterialTextView getDescription() {
        return subtitleView;
    }
}
