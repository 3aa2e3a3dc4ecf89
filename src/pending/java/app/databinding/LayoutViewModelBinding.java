package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import app.norlavo.rules.NorlaVoRulesCoordinator;

public abstract class LayoutViewModelBinding extends h_2 {
    public final ConstraintLayout rootLayout;
    /**
     * This is stored as passed, with no null check. It is final, so it cannot be replaced later.
     */
    public final NorlaVoRulesCoordinator itemBinding;

    public LayoutViewModelBinding(c_2 component, View view, ConstraintLayout rootLayout, NorlaVoRulesCoordinator itemBinding) {
        super(view, 0, component);
        this.rootLayout = rootLayout;
        this.itemBinding = itemBinding;
    }
}
