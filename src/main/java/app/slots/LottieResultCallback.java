/*
 * Handles both outcomes of loading a Lottie animation for a slot row. Type 0 sets the loaded
 * composition on the row's action section and plays it. Any other type takes the error and hides
 * the action card.
 */
package app.slots;

import android.view.View;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieResultCallback implements LottieListener<Object> {
    public final int type;
    public final SlotViewHolder owner;

    public LottieResultCallback(SlotViewHolder slotViewHolder, int type) {
        this.type = type;
        this.owner = slotViewHolder;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                LottieComposition composition = (LottieComposition) obj;
                // The animation view is the first LottieAnimationView among actionSection.views;
                // if there is none, get() throws NoSuchElementException.
                SlotViewHolder slotViewHolder = this.owner;
                ((LottieAnimationView) java.util.Arrays.stream(slotViewHolder.getBinding().actionSection.views).filter(view -> view instanceof LottieAnimationView).findFirst().get()).setComposition(composition);
                ((LottieAnimationView) java.util.Arrays.stream(slotViewHolder.getBinding().actionSection.views).filter(view -> view instanceof LottieAnimationView).findFirst().get()).playAnimation();
                return;
            default:
                // The error is ignored, and GONE removes the card from layout.
                Throwable error = (Throwable) obj;
                ((CardView) this.owner.getBinding().actionSection.card).setVisibility(View.GONE);
                return;
        }
    }
}
