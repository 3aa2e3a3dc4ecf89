/*
 * Optional view holder. When hasView is false, the given view is dropped to null and isEmpty is
 * true; otherwise the view is kept and isEmpty is false.
 */
package app.overlay;

import android.view.View;

public final class ViewWrapper {
    public final View view;
    public final boolean isEmpty;
    public final boolean hasView;

    public ViewWrapper(View view, boolean hasView) {
        this.hasView = hasView;
        if (hasView) {
            this.isEmpty = false;
            this.view = view;
        } else {
            this.isEmpty = true;
            this.view = null;
        }
    }
}
