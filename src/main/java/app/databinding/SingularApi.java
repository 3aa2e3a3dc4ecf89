package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of the include that contact_locations_item (ItemTitleBinding) holds in its slot 1:
 * ItemTitleBinding binds it when present and keeps nothing of it, so it holds only its root.
 */
public final class SingularApi implements ViewBinding {

    public final View root;

    private SingularApi(View root) {
        this.root = root;
    }

    public static SingularApi bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SingularApi(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
