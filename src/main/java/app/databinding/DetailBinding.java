/*
 * Abstract data-binding base for a detail layout with three text views, three shaped images and an
 * included TaggedHolder, all supplied by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.holder.TaggedHolder;

public abstract class DetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultFlags;
    public final MaterialTextView footerText;
    public final ShapeableImageView avatarView;
    public final ShapeableImageView iconView;
    public final TaggedHolder includedBinding;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final ShapeableImageView badgeView;

    static {
        defaultFlags = 0;
    }

    public DetailBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final MaterialTextView titleText, final MaterialTextView subtitleText, final ShapeableImageView iconView, final ShapeableImageView avatarView, final ShapeableImageView badgeView, final TaggedHolder includedBinding, final MaterialTextView footerText) {
        // Passes 0 observed local fields to ViewDataBinding. Callers must pass views in this
        // parameter order, which differs from the order in which the fields are declared.
        super(c_2, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.includedBinding = includedBinding;
        this.footerText = footerText;
    }
}
