/*
 * Base RecyclerView view holder, built from a view binding's root or from a plain view, that
 * carries a HomeActionHandler for its subclasses.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.callbacks3.HomeActionHandler;

public abstract class BaseListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Neither constructor sets this, so it stays null until assigned.
     */
    public HomeActionHandler listener;

    public BaseListViewHolder(ViewBinding bindingRoot) {
        super(bindingRoot.getRoot());
    }

    public BaseListViewHolder(View view) {
        super(view);
    }
}
