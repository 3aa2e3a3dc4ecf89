package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.details.DetailsBinding;

public abstract class BaseContentBinding extends ViewDataBinding {

    public final DetailsBinding contentBinding;

    /**
     * Stores the nested details binding in a final field.
     */
    public BaseContentBinding(DataBindingComponent component, View root, DetailsBinding dataContainer) {
        super(component, root, 0);
        contentBinding = dataContainer;
    }

    /** The nested details binding, by the name the regulations dialog reads it. */
    public DetailsBinding getBase() {
        return contentBinding;
    }
}
