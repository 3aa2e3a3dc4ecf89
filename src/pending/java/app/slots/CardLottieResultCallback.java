package app.slots;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import Q8.i_2;
import Q8.y_2;

public final class CardLottieResultCallback implements y_2 {
    public final int type;
    public final ProviderViewHolder owner;

    public CardLottieResultCallback(ProviderViewHolder providerViewHolder, int type) {
        this.type = type;
        this.owner = providerViewHolder;
    }

    @Override
    public final void onResult(Object obj) {
        // One class serves both the success and failure listeners; type 0 is success, any other
        // type is failure.
        switch (this.type) {
            case 0:
                i_2 composition = (i_2) obj;
                ProviderViewHolder providerViewHolder = this.owner;
                ((LottieAnimationView) providerViewHolder.binding.animationLayout.animationView).setComposition(composition);
                ((LottieAnimationView) providerViewHolder.binding.animationLayout.animationView).e();
                return;
            default:
                Throwable error = (Throwable) obj;
                ((CardView) this.owner.binding.animationLayout.animationCard).setVisibility(8);
                return;
        }
    }
}
