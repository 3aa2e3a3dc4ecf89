package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class SimpleLayoutBinding extends h_2 {
    public static final int DEFAULT_MODE = 0;

    public final ConstraintLayout rootLayout;

    public SimpleLayoutBinding(c_2 bindingComponent, View rootRef, ConstraintLayout rootLayout) {
        // 0 local fields, so no data field is observed for this layout.
        super(rootRef, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
