/*
 * Holds a root ConstraintLayout and an itemBinding field of type NorlaVoRulesCoordinator, both
 * public final and set once by the constructor, with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.norlavo.rules.NorlaVoRulesCoordinator;

public abstract class LayoutViewModelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final NorlaVoRulesCoordinator itemBinding;

    public LayoutViewModelBinding(DataBindingComponent component, View view, ConstraintLayout rootLayout, NorlaVoRulesCoordinator itemBinding) {
        // Zero local observable fields; the subclass refuses all field changes.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.itemBinding = itemBinding;
    }
}
