/*
 * Base binding for a card item layout: it keeps six views of the inflated card as final fields, so
 * subclasses and callers reach them without lookups, and it tells the binding base that the card
 * observes no data.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int sUnusedIndex = 0;
    public final CardView cardRoot;
    public final MaterialTextView titleText;
    public final ConstraintLayout itemLayout;
    public final CircleImageView avatarImage;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    public CardItemBinding(DataBindingComponent bindingComponent, View rootView, CardView cardRootParam,
        MaterialTextView titleParam, ConstraintLayout layoutParam, CircleImageView imageParam,
        MaterialTextView primaryParam, MaterialTextView secondaryParam) {
        // The 0 is the count of local observable fields; with none registered, no change arrives
        // through onFieldChange.
        super(bindingComponent, rootView, 0);
        this.cardRoot = cardRootParam;
        this.titleText = titleParam;
        this.itemLayout = layoutParam;
        this.avatarImage = imageParam;
        this.primaryText = primaryParam;
        this.secondaryText = secondaryParam;
    }

}
