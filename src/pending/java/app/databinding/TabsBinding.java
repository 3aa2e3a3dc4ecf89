package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import app.binding.header.ToolbarBinding;

/**
 * Base with a root layout, a tab layout and two nested bindings, an ImageCardBinding and a
 * ToolbarBinding. Neither nested binding is checked for null here.
 */
public abstract class TabsBinding extends androidx.databinding.h_2 {
    public static final int defaultFlags;
    public final ImageCardBinding itemLayout;
    public final ToolbarBinding headerBinding;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    static {
        defaultFlags = 0;
    }

    public TabsBinding(final androidx.databinding.c_2 c_2, final View view, final ConstraintLayout rootLayout, final ImageCardBinding itemLayout, final ToolbarBinding headerBinding, final TabLayout tabLayout) {
        super(view, 0, c_2);
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.headerBinding = headerBinding;
        this.tabLayout = tabLayout;
    }
}
