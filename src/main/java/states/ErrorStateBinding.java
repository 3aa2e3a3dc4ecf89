package states;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the error state that the update sheet's download section shows when the
 * download or the install fails: only its root is read (shown or hidden).
 */
public final class ErrorStateBinding implements ViewBinding {
    public final View root;

    public ErrorStateBinding(View root) {
        this.root = root;
    }

    public static ErrorStateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ErrorStateBinding(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
