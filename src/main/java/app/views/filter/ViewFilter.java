package app.views.filter;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view filter which exposes a method accept to decide on a view.
 *
 */
public interface ViewFilter {
    /**
     * Used to decide if a view passed as an argument should be filtered or not.
     *
     * @param view The view to filter
     * @param parent The view's parent.
     * @return true if the view is filtered.
     */
    boolean accept(View view, ViewGroup parent);
}
