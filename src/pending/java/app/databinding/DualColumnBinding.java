package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Two column containers under a root layout.
 */
public abstract class DualColumnBinding extends h_2 {
    public static final int DEFAULT_MODE = 0;

    public final LinearLayout leftColumn;
    public final ConstraintLayout rootLayout;
    public final LinearLayout rightColumn;

    public DualColumnBinding(c_2 bindingComponent, View rootRef,
                              LinearLayout left, ConstraintLayout rootLayout, LinearLayout right) {
        // 0 local fields, so no data field is observed for this layout.
        super(rootRef, 0, bindingComponent);
        this.leftColumn = left;
        this.rootLayout = rootLayout;
        this.rightColumn = right;
    }
}
