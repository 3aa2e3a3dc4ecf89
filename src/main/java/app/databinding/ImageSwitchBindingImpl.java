/*
 * Builds the avatar-and-switch binding from an inflated view. mapBindings collects the root and
 * the children listed in viewIdIndexes into a five-slot array, bindSwitchPanel checks and wraps
 * the include in slot 2, and the root is then tagged and invalidated. The layout has no variables
 * and observes no fields, so executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.header.CardContentBinding;

public final class ImageSwitchBindingImpl extends ImageSwitchBinding {

    /**
     * Child view ids paired with the slot that mapBindings puts each view in; slot 0 holds the
     * root.
     */
    public static final SparseIntArray viewIdIndexes;

    public long pendingFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131362017, 1);
        viewIdIndexes.put(2131362871, 2);
        viewIdIndexes.put(2131362125, 3);
        viewIdIndexes.put(2131362679, 4);
    }

    public ImageSwitchBindingImpl(View view) {
        // 5 is the slot count: the root in slot 0 plus the four mapped ids.
        this(view, mapBindings(null, view, 5, null, viewIdIndexes));
    }

    private ImageSwitchBindingImpl(View view, Object[] values) {
        // When slot 2 is absent, switchPanel is null rather than an error, but an include that is
        // present without a required child throws.
        super(null, view, (ShapeableImageView) values[3], values[2] != null ? bindSwitchPanel((View) values[2]) : null);
        if (values[1] != null) {
            app.binding.header.ToolbarBinding.bind((View) values[1]);
        }
        MaterialTextView title = (MaterialTextView) values[4];
        // -1 marks every bit; invalidateAll below replaces the value with 2.
        this.pendingFlags = -1L;
        ((ConstraintLayout) values[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    // Binds the included layout, failing with the id of the first missing child view.
    private static CardContentBinding bindSwitchPanel(View view) {
        // missingId always holds the id being looked up, so the message names the first child that
        // is absent. Example: the text is found but the switch is not, and the message names the
        // switch's id.
        int missingId = 2131362870;
        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362870) != null) {
            missingId = 2131362872;
            SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(view, 2131362872);
            if (switchView != null) {
                return new CardContentBinding(14, (ConstraintLayout) view, switchView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        return false;
    }
}
