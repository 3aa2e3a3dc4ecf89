/*
 * Abstract data-binding base for a layout with an image and three text views. It also holds a
 * LegalPupUpViewModel that DalmeViaItemBinding reads when the image is clicked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belbetor.commonUi.dalmeVia.LegalPupUpViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DalmeViaBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialTextView footerText;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final ShapeableImageView imageView;
    /**
     * Public and mutable. The subclass's setVariable never assigns it, so callers set it directly,
     * and while it is null clicks do nothing.
     */
    public LegalPupUpViewModel viewModel;

    public DalmeViaBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final ConstraintLayout rootLayout, final ShapeableImageView imageView, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView footerText) {
        super(c_2, view, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
