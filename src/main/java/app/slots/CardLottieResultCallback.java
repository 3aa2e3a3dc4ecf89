/*
 * Handles both outcomes of loading a Lottie animation for a provider card. Type 0 receives a
 * composition, sets it on the card's animation view and starts it. Any other type receives the
 * load error and hides the card.
 */
package app.slots;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CardLottieResultCallback implements LottieListener<Object> {
    public final int type;
    public final ProviderViewHolder owner;

    public CardLottieResultCallback(ProviderViewHolder providerViewHolder, int type) {
        this.type = type;
        this.owner = providerViewHolder;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                LottieComposition composition = (LottieComposition) obj;
                ProviderViewHolder providerViewHolder = this.owner;
                ((LottieAnimationView) providerViewHolder.binding.animationLayout.animationView).setComposition(composition);
                ((LottieAnimationView) providerViewHolder.binding.animationLayout.animationView).playAnimation();
                return;
            default:
                Throwable error = (Throwable) obj;
                ((CardView) this.owner.binding.animationLayout.animationCard).setVisibility(8);
                return;
        }
    }
}
