/*
 * Abstract RecyclerView holder whose item view is the root of the given data binding; it also
 * exposes a public LambdaDispatcher field.
 */
package app.adapter;

import app.dispatch2.LambdaDispatcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public LambdaDispatcher binding;

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
    }
}
