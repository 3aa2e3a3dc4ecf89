package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

public abstract class AbstractSimpleBinding extends h_2 {
    /**
     * Passes localFieldCount through instead of fixing it at 0.
     */
    public AbstractSimpleBinding(View root, int localFieldCount, Object component) {
        super(root, localFieldCount, component);
    }
}
