/*
 * Binds a layout holding a single Lottie animation view, which the subclass supplies and the final
 * field keeps; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public LottieBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView animation) {
    super(_bindingComponent, _root, 0);
    this.animation = animation;
  }
}
