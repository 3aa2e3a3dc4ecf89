package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a list with an empty-state text and a nested empty binding, all fixed at construction.
 */
public abstract class TextListBinding extends androidx.databinding.h_2 {
    public static final int variantId = 0;

    public final RecyclerView listView;

    public final MaterialTextView emptyText;

    public final widgets.ButtonRowBinding emptyBinding;

    public TextListBinding(androidx.databinding.c_2 component, View root, RecyclerView listView, MaterialTextView emptyText, widgets.ButtonRowBinding emptyBinding) {
        super(root, 0, component);
        this.listView = listView;
        this.emptyText = emptyText;
        this.emptyBinding = emptyBinding;
    }
}
