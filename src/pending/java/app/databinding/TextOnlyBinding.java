package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextOnlyBinding extends h_2 {
    /**
     * The static block assigns this, so it is not a compile-time constant and callers do not
     * inline it.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialTextView labelView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextOnlyBinding(c_2 component, View view, MaterialTextView labelView) {
        super(view, 0, component);
        this.labelView = labelView;
    }
}
