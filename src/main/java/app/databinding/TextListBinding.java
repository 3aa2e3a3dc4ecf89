/*
 * Holds a RecyclerView together with a MaterialTextView and a button-row include, all set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextListBinding extends androidx.databinding.ViewDataBinding {
    public static final int variantId = 0;

    public final RecyclerView listView;

    public final MaterialTextView emptyText;

    public final app.binding.row.ButtonRowBinding emptyBinding;

    public TextListBinding(androidx.databinding.DataBindingComponent component, View root, RecyclerView listView, MaterialTextView emptyText, app.binding.row.ButtonRowBinding emptyBinding) {
        // No local observable fields are registered with ViewDataBinding.
        super(component, root, 0);
        this.listView = listView;
        this.emptyText = emptyText;
        this.emptyBinding = emptyBinding;
    }
}
