package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import app.binding.details.DetailsBinding;

public abstract class BaseContentBinding extends h_2 {

    public final DetailsBinding contentBinding;

    /**
     * Stores the nested details binding in a final field.
     */
    public BaseContentBinding(c_2 component, View root, DetailsBinding dataContainer) {
        super(root, 0, component);
        contentBinding = dataContainer;
    }


}
