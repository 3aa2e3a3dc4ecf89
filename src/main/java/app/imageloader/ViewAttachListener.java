/*
 * Attach-state listener that keeps a reference to one view. Both its attach and detach callbacks
 * have empty bodies, and the stored view is never read here.
 */
package app.imageloader;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final View view;

    public ViewAttachListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
