/*
 * Base RecyclerView holder for slot lists. It is built from a plain view or from a view binding's
 * root, and carries a settable action handler field.
 */
package app.slots;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.slots.callbacks.SlotsActionHandler;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public SlotsActionHandler itemModel;

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
