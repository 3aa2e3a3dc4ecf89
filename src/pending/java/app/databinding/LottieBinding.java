package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Wraps a single animation view, which is final and set only by the constructor.
 */
public abstract class LottieBinding extends h_2 {
  public final LottieAnimationView animation;

  public LottieBinding(c_2 _bindingComponent, View _root,
      LottieAnimationView animation) {
    super(_root, 0, _bindingComponent);
    this.animation = animation;
  }
}
