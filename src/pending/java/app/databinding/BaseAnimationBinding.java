package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseAnimationBinding extends h_2 {

    public final LottieAnimationView animationView;

    /**
     * Keeps the animation view in a final field; the root goes to the superclass.
     */
    public BaseAnimationBinding(c_2 container, View root, LottieAnimationView lottieView) {
        super(root, 0, container);
        animationView = lottieView;
    }
}
