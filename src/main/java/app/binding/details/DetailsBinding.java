package app.binding.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbetor.R;

import java.util.Arrays;

/**
 * View binding of an included layout (a details block). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class DetailsBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    public DetailsBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public DetailsBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static DetailsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DetailsBinding(0, rootView, app.binding.header.ViewHelpers.boundViews(rootView));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /*
     * The children by the names the home list reads them by: a top-games section's list and
     * container; the cosmo progress row's bar, amount label, five points and zero point.
     */
    private Object at(int index) {
        return index < views.length ? views[index] : null;
    }

    public Object getRecyclerView() {
        return at(0);
    }

    public Object getContainer() {
        return at(1);
    }

    public Object getCosmoProgress() {
        return at(0);
    }

    public Object getCosmoProgressLabelValue() {
        return at(1);
    }

    public Object getPointA() {
        return at(2);
    }

    public Object getPointB() {
        return at(3);
    }

    public Object getPointC() {
        return at(4);
    }

    public Object getPointD() {
        return at(5);
    }

    public Object getPointE() {
        return at(6);
    }

    public Object getCosmoAmountZero() {
        return at(7);
    }

    /*
     * The regulations dialog's content: its header row, close image, button row and info section;
     * its root is the layout the dialog's constraints are applied to.
     */
    /* The regulation dialog's block (variant 5) holds its info block, layout, buttons row, close icon and texts row. */
    public Object getHeader() {
        return at(variant == 5 ? 4 : 0);
    }

    public Object getCloseImage() {
        return at(variant == 5 ? 3 : 1);
    }

    public Object getButtons() {
        return at(2);
    }

    public Object getInfo() {
        return variant == 5 ? at(0) : at(3);
    }

    public View getRootLayout() {
        return root;
    }

    /* The profile's status badge: the balance layout and the balance error text. */
    public Object getBalanceLayout() {
        return at(0);
    }

    public Object getBalanceError() {
        // In the profile's user block (variant 6) the error text follows the balance row and the identifier rows.
        return variant == 6 ? at(2) : at(1);
    }

    /*
     * As the profile's user block: the identifier rows (the block itself), their layout, user id
     * and user name texts, the action row and the plain and New Year avatars, under its root.
     */
    public DetailsBinding getLayoutProfileUserIdentifier() {
        return this;
    }

    public View getLayoutUseridentifierConstraint() {
        return root.findViewById(R.id.profile_user_identifier);
    }

    public TextView getLayoutProfileUserIdentifierUserid() {
        return root.findViewById(R.id.profile_user_id);
    }

    public TextView getLayoutProfileUserIdentifierUsername() {
        return root.findViewById(R.id.profile_user_name);
    }

    public DetailsBinding getUserActionLayout() {
        return new DetailsBinding(3, root.findViewById(R.id.profile_user_action));
    }

    public ImageView getProfileUserIconImg() {
        return root.findViewById(R.id.profile_user_icon);
    }

    public ImageView getProfileUserIconImgNewYear() {
        return root.findViewById(R.id.profile_user_icon_new_year);
    }
}
