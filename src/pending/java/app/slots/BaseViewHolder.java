package app.slots;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.slots.callbacks.SlotsActionHandler;

import j4.a_2;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public and mutable; nothing shown here sets it.
     */
    public SlotsActionHandler itemModel;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * The binding's root becomes the holder's item view.
     */
    public BaseViewHolder(a_2 binding) {
        super(binding.getRoot());
    }
}
