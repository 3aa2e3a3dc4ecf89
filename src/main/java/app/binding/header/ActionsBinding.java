package app.binding.header;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

/**
 * View binding of an included layout (a row of actions). The variant records which layout or factory built it;
 * every variant has the same root, and views holds the looked-up children in the builder's order.
 */
public final class ActionsBinding implements ViewBinding {
    public final int variant;

    public final View root;

    public final Object[] views;

    /**
     * The first child: the card that shows the item's animation.
     */
    public final Object card;

    /**
     * The card and its animation view (the first LottieAnimationView among the views), as the slot
     * card's animation listener (app.slots.CardLottieResultCallback) reads them.
     */
    public final Object animationCard;

    public final Object animationView;

    /**
     * The status of the item's snapshot, which the actions hub resets to EmptyProgress; starts
     * empty.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(app.snapshot.EmptyProgress.INSTANCE);

    /** The snapshot use case publishes its status to {@link #state} and logs its failures here. */
    public final app.debuglog.Logger2 logger = new app.debuglog.Logger2("SnapshotStatusPublisher");

    public kotlinx.coroutines.flow.MutableStateFlow<Object> getStatusFlow() {
        return state;
    }

    public ActionsBinding(int variant, View root, Object... views) {
        this.variant = variant;
        this.root = root;
        this.views = views;
        this.card = views.length > 0 ? views[0] : null;
        this.animationCard = card;
        Object lottie = null;
        for (Object view : views) {
            if (lottie == null && view instanceof com.airbnb.lottie.LottieAnimationView) lottie = view;
        }
        this.animationView = lottie;
    }

    /**
     * The children first and the variant last, the order in which the binders build it.
     */
    public ActionsBinding(View root, Object... viewsAndVariant) {
        this((Integer) viewsAndVariant[viewsAndVariant.length - 1], root,
                Arrays.copyOf(viewsAndVariant, viewsAndVariant.length - 1));
    }

    public static ActionsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActionsBinding(0, rootView, app.binding.header.ViewHelpers.boundViews(rootView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
