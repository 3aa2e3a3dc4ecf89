/*
 * A concrete binding for the web content layout: the constructor forwards its views to the base
 * class, and each rebind just clears the dirty bits because nothing is bound from data. Since
 * setVariable accepts no id, the view model reaches this binding only through setViewModel, which
 * does not trigger executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.header.WelcomeBinding;
import app.norlavo.rules.NorlaVoRulesCoordinator;

public final class WebContentBindingImpl extends WebContentBinding {

    public static final SparseIntArray viewIdIndexes;

    public long pendingFlags;

    static {
        // Four child ids paired with slots 1 to 4; the constructor receives its views directly.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131363817, 1);
        viewIdIndexes.put(2131362295, 2);
        viewIdIndexes.put(2131363816, 3);
        viewIdIndexes.put(2131363818, 4);
    }

    public WebContentBindingImpl(DataBindingComponent bindingComponent, View rootRef,
                                  WelcomeBinding panel,
                                  ConstraintLayout rootLayout,
                                  IconTextBinding holder,
                                  PageToolbarBinding state,
                                  WebView view) {
        super(bindingComponent, rootRef, panel, rootLayout, holder, state, view);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings tests no bit, so bit 2 only keeps hasPendingBindings true until the
            // scheduled pass clears it.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a variable set by id is not stored.
        return false;
    }
}
