/*
 * Predicate whose test depends on kind. Kind 0 always rejects. Kind 1 accepts activities whose
 * class is in the excluded set. Kind 2 accepts views whose class is excluded, or the navigation
 * bar background. Kind 3 accepts views registered in the view map. Any other kind, negatives
 * included, accepts non-null clickable views.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;

import app.pool.ItemFilter;

import app.registry.ViewRegistry;

public final class ViewFilter implements ItemFilter {
    public final int kind;

    public ViewFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        boolean result;
        switch (this.kind) {
            case 0:
                // The cast still runs before rejecting, so a non-View item throws
                // ClassCastException even here.
                View view = (View) item;
                result = false;
                break;
            case 1:
                Activity activity = (Activity) item;
                if (!ViewRegistry.excludedActivities.contains(activity.getClass())) {
                    return false;
                }
                return true;
            case 2:
                View view2 = (View) item;
                if (!ViewRegistry.excludedViews.contains(view2.getClass())
                        && view2.getId() != android.R.id.navigationBarBackground) {
                    return false;
                }
                return true;
            case 3:
                View view3 = (View) item;
                result = ViewRegistry.viewMap.containsKey(view3);
                break;
            default:
                View view4 = (View) item;
                // A null view is rejected before isClickable is called.
                if (view4 == null || !view4.isClickable()) {
                    return false;
                }
                return true;
        }

        return result;
    }
}
