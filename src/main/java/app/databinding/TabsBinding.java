/*
 * Abstract data-binding base for a tabbed screen: a root ConstraintLayout, an included
 * ImageCardBinding item, an included ToolbarBinding header and a TabLayout, all supplied by the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import app.binding.header.ToolbarBinding;

public abstract class TabsBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultFlags;
    public final ImageCardBinding itemLayout;
    public final ToolbarBinding headerBinding;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    static {
        defaultFlags = 0;
    }

    public TabsBinding(final androidx.databinding.DataBindingComponent c_2, final View view, final ConstraintLayout rootLayout, final ImageCardBinding itemLayout, final ToolbarBinding headerBinding, final TabLayout tabLayout) {
        // Observes no local fields. Callers must pass the parameters in the order root, item,
        // header, tabs.
        super(c_2, view, 0);
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.headerBinding = headerBinding;
        this.tabLayout = tabLayout;
    }

    /** The tab layout under the name the slot page and home adapters read. */
    public TabLayout getSlotPageLastPlayedFavoriteTabLayout() {
        return tabLayout;
    }
}
