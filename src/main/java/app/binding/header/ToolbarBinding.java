package app.binding.header;

import android.view.View;

import com.belbetor.R;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

/**
 * View binding of an included layout (a screen's toolbar). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class ToolbarBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    /**
     * The first child: in the down-time label, the countdown it holds; in a screen's header, its
     * button.
     */
    public final Object iconHolder;

    public final Object actionButton;

    public ToolbarBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
        this.iconHolder = views.length > 0 ? views[0] : null;
        this.actionButton = iconHolder;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public ToolbarBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static ToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        View countdown = rootView.findViewById(R.id.downtime_countdown);
        if (countdown != null) {
            // A game card's down-time label (layout slot_downtime): the minute unit, the countdown,
            // the hour and day units and the clock icon, in the order the card adapters read them.
            return new ToolbarBinding(0, rootView, new app.binding.slot.SlotItemBinding(0, rootView,
                    app.databinding.TwoTextCardBinding.bind(rootView.findViewById(R.id.downtime_minutes)), countdown,
                    app.databinding.TwoTextCardBinding.bind(rootView.findViewById(R.id.downtime_hours)),
                    app.databinding.TwoTextCardBinding.bind(rootView.findViewById(R.id.downtime_days)),
                    rootView.findViewById(R.id.downtime_clock)));
        }
        return new ToolbarBinding(0, rootView, app.binding.header.ViewHelpers.boundViews(rootView));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The include's container (the no-internet footer of the recovery screens): its root. */
    public View getContainer() {
        return root;
    }

    /** The root under the name the home screen reads (HomeObserver). */
    public View getRootLayout() {
        return root;
    }

    /** The include's button (an error or empty state's retry, a footer's action): actionButton. */
    public Object getButton() {
        return actionButton;
    }

    public Object getHeaderButton() {
        return actionButton;
    }

    /** As the questions screen's error state: its retry button, by its id. */
    public View getTextViewTryAgainButton() {
        return root.findViewById(R.id.textViewTryAgainButton);
    }

    /** As a form's footer: its next button. */
    public View getNextButton() {
        return (View) actionButton;
    }

    /** As the access history's no-internet section: its layout, the root. */
    public View getLayout() {
        return root;
    }
}
