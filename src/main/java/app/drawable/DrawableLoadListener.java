package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * Callbacks for a drawable load. Every method defaults to a no-op.
 */
public interface DrawableLoadListener {
  /**
   * Implementers override only the callbacks they need; the rest stay empty.
   */
  default void onLoadStarted(Drawable drawable) {}

  default void onLoadFailed(Drawable errorDrawable) {}

  default void onSuccess(Drawable resource) {}
}
