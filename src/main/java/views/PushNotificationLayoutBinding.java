/*
 * Keeps the push-notification onboarding layout's views in final fields, set once by the
 * constructor from views the caller already holds; getRoot returns the scroll container given as
 * root.
 */
package views;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The push-notification onboarding layout's views that PushNotificationFragment keeps: the deny
 * button, the activate icon and the flag.
 */
public final class PushNotificationLayoutBinding implements ViewBinding {
    public final NestedScrollView root;

    public final MaterialButton pushDenyButton;

    public final ShapeableImageView icon;

    public final ShapeableImageView flag;

    /**
     * Each view is stored exactly as passed; nothing is looked up by id or checked here.
     */
    public PushNotificationLayoutBinding(NestedScrollView root, MaterialButton pushDenyButton,
            ShapeableImageView icon, ShapeableImageView flag) {
        this.root = root;
        this.pushDenyButton = pushDenyButton;
        this.icon = icon;
        this.flag = flag;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
