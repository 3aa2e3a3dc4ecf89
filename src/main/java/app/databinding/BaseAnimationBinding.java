/*
 * Base for bindings whose layout exposes a Lottie animation view. It passes the component and root
 * to ViewDataBinding with zero observable fields and keeps the given view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseAnimationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public BaseAnimationBinding(DataBindingComponent container, View root, LottieAnimationView lottieView) {
        super(container, root, 0);
        animationView = lottieView;
    }
}
