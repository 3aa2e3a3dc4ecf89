package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the six views of a card item. It passes 0 observed slots to the superclass, which matches
 * the subclass's t0 never reporting a change.
 */
public abstract class CardItemBinding extends h_2 {
    public static final int sUnusedIndex = 0;
    public final CardView cardRoot;
    public final MaterialTextView titleText;
    public final ConstraintLayout itemLayout;
    public final CircleImageView avatarImage;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    public CardItemBinding(c_2 bindingComponent, View rootView, CardView cardRootParam,
        MaterialTextView titleParam, ConstraintLayout layoutParam, CircleImageView imageParam,
        MaterialTextView primaryParam, MaterialTextView secondaryParam) {
        super(rootView, 0, bindingComponent);
        this.cardRoot = cardRootParam;
        this.titleText = titleParam;
        this.itemLayout = layoutParam;
        this.avatarImage = imageParam;
        this.primaryText = primaryParam;
        this.secondaryText = secondaryParam;
    }

}
