/*
 * Holds the views of a list screen for data binding: five include bindings, a title text, a root
 * ConstraintLayout, a RecyclerView and an ActivityHolder. Every field is final and set once by the
 * constructor. A concrete subclass must therefore find all views before it calls the constructor,
 * and this class reads no layout itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends androidx.databinding.ViewDataBinding {

    public final app.binding.header.ToolbarBinding headerBinding;

    public final LayoutBinding iconBinding;

    public final AppCompatTextView titleView;

    public final IconTextBinding actionBinding;

    public final app.binding.row.ButtonRowBinding summaryBinding;

    public final ConstraintLayout rootLayout;

    public final RecyclerView listView;
    public final app.holder.ActivityHolder searchToolbar;

    /**
     * Parameter order differs from field order. root and component sit in the middle and
     * searchToolbar comes second, so callers must follow this signature exactly.
     */
    public ContentListBinding(app.binding.header.ToolbarBinding headerBinding, app.holder.ActivityHolder searchToolbar, LayoutBinding iconBinding, IconTextBinding actionBinding, app.binding.row.ButtonRowBinding summaryBinding, View root, AppCompatTextView titleView, ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent component, RecyclerView listView) {
        // Zero tells ViewDataBinding that no local observable fields are tracked, so a field
        // change never triggers a rebind here.
        super(component, root, 0);
        this.headerBinding = headerBinding;
        this.iconBinding = iconBinding;
        this.titleView = titleView;
        this.actionBinding = actionBinding;
        this.summaryBinding = summaryBinding;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.searchToolbar = searchToolbar;
    }
}
