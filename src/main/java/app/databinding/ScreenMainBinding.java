/*
 * Binding for the main screen layout. The public constructor maps the view tree into thirteen
 * slots and turns the included sub-layouts in slots 2 to 8 into binding objects. Each slot has its
 * own static helper, except slot 7, which uses SlotItemBinding.bind. These objects and the plain
 * views are handed to RecyclerListBinding. Each helper returns null for an empty slot; otherwise
 * it checks its required children in a fixed order and throws NullPointerException naming the
 * first absent id. The constructor then clears layout tags, registers the binding on the root and
 * marks it dirty; with no variables declared, its binding pass only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.ActivityHolder;
import app.binding.header.ButtonGroupBinding;
import app.binding.header.CardContentBinding;
import app.binding.details.DetailsBinding;
import app.binding.slot.SlotItemBinding;

import com.belbetor.commonUi.PersonalizationHighlightView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import app.binding.header.CardContentBinding;

public final class ScreenMainBinding extends RecyclerListBinding {
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131364041, 2);
        viewIdIndex.put(2131362924, 3);
        viewIdIndex.put(2131362757, 4);
        viewIdIndex.put(2131364017, 5);
        viewIdIndex.put(2131362956, 6);
        viewIdIndex.put(2131362955, 7);
        viewIdIndex.put(2131362646, 8);
        viewIdIndex.put(2131362957, 9);
        viewIdIndex.put(2131362780, 10);
        viewIdIndex.put(2131364099, 11);
        // Eleven ids fill slots 2 to 12. Slot 0 (the root layout) and slot 1 (the ConstraintLayout
        // passed first to the superclass) are not in this table.
        viewIdIndex.put(2131362959, 12);
    }

    /**
     * The initializer sets -1, and invalidateAll then sets 0x2 at the end of the constructor.
     */
    public long dirtyFlags = -1;

    public ScreenMainBinding(@NonNull View root) {
        // 13 is the slot count: the root, the layout in slot 1 and the eleven ids in viewIdIndex.
        this(root, mapBindings(null, root, 13, null, viewIdIndex));
    }

    // The included layouts are bound in argument order; a missing required child view throws.
    private ScreenMainBinding(View root, Object[] bindings) {
        // Java evaluates arguments left to right, so the helpers run on slots 8, 4, 3, 7, 6, 5 and
        // 2 in that order. The first one that throws aborts the constructor before setRootTag or
        // invalidateAll run.
        super(null, root, (ConstraintLayout) bindings[1], bindCard(bindings[8]), bindContentText(bindings[4]),
                (AppCompatImageView) bindings[10], bindButtons(bindings[3]),
                bindings[7] != null ? SlotItemBinding.bind((View) bindings[7]) : null,
                bindButtonRow(bindings[6]), (RecyclerView) bindings[12], bindToolbar(bindings[5]),
                bindHeader(bindings[2]), (ShapeableImageView) bindings[11]);
        // Slot 9 is cast to NestedScrollView here, so a view of another type in that slot fails
        // construction with ClassCastException.
        NestedScrollView scrollView = (NestedScrollView) bindings[9];

        // Clears the tag on the superclass's rootLayout and on the slot 0 layout after mapping.
        rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view. Reaching this point means every required child
        // of every present include was found.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the progress indicator 2131362646 is required. It is checked but not stored, and the
     * card is built from the included layout itself with 0 as the second argument.
     */
    private static SimpleCardBinding bindCard(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        if ((CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131362646) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131362646)));
        }
        return new SimpleCardBinding((ConstraintLayout) view, 0);
    }

    /**
     * Checks four children in order: image, highlight view, image, text. id is advanced before
     * each lookup, so if 2131362760 is missing the message names 2131362760. None of the found
     * children are kept; the binding wraps only the layout.
     */
    private static ContentTextBinding bindContentText(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        int id = 2131362758;
        if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362758) != null) {
            id = 2131362759;
            if ((PersonalizationHighlightView) ViewBindings.findChildViewById(view, 2131362759) != null) {
                id = 2131362760;
                if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362760) != null) {
                    id = 2131362761;
                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362761) != null) {
                        return new ContentTextBinding((ConstraintLayout) view, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Validates two nested cards and then the root. The card at 2131362621 needs 2131362272,
     * 2131362681 and 2131363148, and the inner layout at 2131362625 needs 2131362681 and
     * 2131363148. The root then needs the Space 2131362709. id tracks lookups on the root and
     * childId tracks lookups inside a card, so each exception resolves its name through the view
     * that was searched.
     */
    private static ActivityHolder bindButtons(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        int id = 2131362621;
        View cardView = ViewBindings.findChildViewById(view, 2131362621);
        if (cardView != null) {
            int childId = 2131362272;
            AppCompatImageView cardImage = (AppCompatImageView) ViewBindings.findChildViewById(cardView, 2131362272);
            if (cardImage != null) {
                childId = 2131362681;
                if ((MaterialTextView) ViewBindings.findChildViewById(cardView, 2131362681) != null) {
                    // If this lookup fails, childId still holds 2131362681. It is set to
                    // 2131363148 only after this if, just before the throw below.
                    if ((ShapeableImageView) ViewBindings.findChildViewById(cardView, 2131363148) != null) {
                        CardContentBinding cardContent = new CardContentBinding(13, (CardView) cardView, cardImage);
                        id = 2131362625;
                        View innerView = ViewBindings.findChildViewById(view, 2131362625);
                        if (innerView != null) {
                            // childId still holds 2131362681 from the outer card's checks, so a
                            // miss here is reported under that id. A miss on 2131363148 sets
                            // childId below.
                            if ((MaterialTextView) ViewBindings.findChildViewById(innerView, 2131362681) != null) {
                                if ((ShapeableImageView) ViewBindings.findChildViewById(innerView, 2131363148) != null) {
                                    SimpleCardBinding simpleCard = new SimpleCardBinding((ConstraintLayout) innerView, 1);
                                    id = 2131362709;
                                    if ((Space) ViewBindings.findChildViewById(view, 2131362709) != null) {
                                        // The outer card becomes a CardContentBinding holding its
                                        // image, and the inner one a SimpleCardBinding over its
                                        // layout. The other checked children, including the Space,
                                        // are not stored.
                                        return new ActivityHolder((ConstraintLayout) view, cardContent, simpleCard, 15);
                                    }
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(view.getResources().getResourceName(id)));
                                }
                                childId = 2131363148;
                            }
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(innerView.getResources().getResourceName(childId)));
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(view.getResources().getResourceName(id)));
                    }
                    childId = 2131363148;
                }
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(cardView.getResources().getResourceName(childId)));
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Requires three MaterialButtons, 2131362650, 2131362651 and 2131362652, checked in that order
     * and all stored in the ButtonGroupBinding. A miss names the first absent id.
     */
    private static ButtonGroupBinding bindButtonRow(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        int id = 2131362650;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362650);
        if (firstButton != null) {
            id = 2131362651;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362651);
            if (secondButton != null) {
                id = 2131362652;
                MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362652);
                if (thirdButton != null) {
                    return new ButtonGroupBinding(12, (ConstraintLayout) view, firstButton, secondButton,
                            thirdButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * The root of this include is cast to LinearLayout. Of its four required children, only the
     * button 2131364026 and the text 2131364059 are kept in the holder.
     */
    private static ActivityHolder bindToolbar(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        int id = 2131361960;
        if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131361960) != null) {
            id = 2131361965;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131361965) != null) {
                id = 2131364026;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131364026);
                if (button != null) {
                    id = 2131364059;
                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364059);
                    if (textView != null) {
                        return new ActivityHolder((LinearLayout) view, button, textView, 21);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Builds a DetailsBinding from three levels. First comes a summary group at 2131362006 (icon,
     * title, text), then a labels layout at 2131362622 (two labels). Last come the title
     * 2131362627, the LinearLayout 2131362960 and two images on the root itself. Lookups inside
     * the summary use childId and lookups inside the labels use labelId, so each exception
     * resolves its id through the view that was searched.
     */
    private static DetailsBinding bindHeader(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        int id = 2131362006;
        View summaryView = ViewBindings.findChildViewById(view, 2131362006);
        if (summaryView != null) {
            int childId = 2131362581;
            AppCompatImageView summaryIcon = (AppCompatImageView) ViewBindings.findChildViewById(summaryView, 2131362581);
            if (summaryIcon != null) {
                childId = 2131363969;
                AppCompatTextView summaryTitle = (AppCompatTextView) ViewBindings.findChildViewById(summaryView, 2131363969);
                if (summaryTitle != null) {
                    childId = 2131363970;
                    AppCompatTextView summaryText = (AppCompatTextView) ViewBindings.findChildViewById(summaryView, 2131363970);
                    if (summaryText != null) {
                        ButtonGroupBinding summary = new ButtonGroupBinding(11, (ConstraintLayout) summaryView,
                                summaryIcon, summaryTitle, summaryText);
                        id = 2131362622;
                        View labelsView = ViewBindings.findChildViewById(view, 2131362622);
                        if (labelsView != null) {
                            int labelId = 2131362623;
                            MaterialTextView firstLabel = (MaterialTextView) ViewBindings.findChildViewById(labelsView, 2131362623);
                            if (firstLabel != null) {
                                labelId = 2131362624;
                                MaterialTextView secondLabel = (MaterialTextView) ViewBindings.findChildViewById(labelsView, 2131362624);
                                if (secondLabel != null) {
                                    ConstraintLayout labelsLayout = (ConstraintLayout) labelsView;
                                    // labelsLayout is passed twice: once as the binding's root and
                                    // once as a further view argument.
                                    CardContentBinding labels = new CardContentBinding(9, labelsLayout, firstLabel, secondLabel, labelsLayout);
                                    id = 2131362627;
                                    MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362627);
                                    if (titleView != null) {
                                        id = 2131362960;
                                        // Only the presence of this LinearLayout is checked; it is
                                        // not passed to DetailsBinding.
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362960) != null) {
                                            id = 2131362961;
                                            ShapeableImageView firstImage = (ShapeableImageView) ViewBindings.findChildViewById(view,
                                                    2131362961);
                                            if (firstImage != null) {
                                                id = 2131362962;
                                                ShapeableImageView secondImage = (ShapeableImageView) ViewBindings.findChildViewById(view,
                                                        2131362962);
                                                if (secondImage != null) {
                                                    return new DetailsBinding((ConstraintLayout) view, summary, labels,
                                                            titleView, firstImage, secondImage, 6);
                                                }
                                            }
                                        }
                                    }
                                    // Reached when the title, the LinearLayout or either image is
                                    // missing; id was set just before the lookup that failed.
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(view.getResources().getResourceName(id)));
                                }
                            }
                            // Reached when either label is missing; labelId names the one that was
                            // not found.
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(labelsView.getResources().getResourceName(labelId)));
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(view.getResources().getResourceName(id)));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(summaryView.getResources().getResourceName(childId)));
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true. executeBindings clears it without
            // touching views, since no variables or observed fields exist.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
