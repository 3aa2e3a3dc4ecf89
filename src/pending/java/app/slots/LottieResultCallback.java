package app.slots;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import Q8.i_2;
import Q8.y_2;

public final class LottieResultCallback implements y_2 {
    public final int type;
    public final SlotViewHolder owner;

    public LottieResultCallback(SlotViewHolder slotViewHolder, int type) {
        this.type = type;
        this.owner = slotViewHolder;
    }

    @Override
    public final void onResult(Object obj) {
        // Type 0 handles the loaded composition; any other type handles the load error.
        switch (this.type) {
            case 0:
                i_2 composition = (i_2) obj;
                SlotViewHolder slotViewHolder = this.owner;
                ((LottieAnimationView) slotViewHolder.binding.animationLayout.animationView).setComposition(composition);
                ((LottieAnimationView) slotViewHolder.binding.animationLayout.animationView).e();
                return;
            default:
                Throwable error = (Throwable) obj;
                ((CardView) this.owner.binding.animationLayout.animationCard).setVisibility(8);
                return;
        }
    }
}
