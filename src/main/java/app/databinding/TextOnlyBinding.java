/*
 * Holds one MaterialTextView as a public final field set by the constructor, with a zero constant
 * and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView labelView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextOnlyBinding(DataBindingComponent component, View view, MaterialTextView labelView) {
        super(component, view, 0);
        this.labelView = labelView;
    }
}
