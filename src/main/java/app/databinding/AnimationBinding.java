/*
 * Binds a layout holding one Lottie animation view. The public constructor maps the view tree into
 * a two-slot array and hands slot 1 to the base class as its animation view. It then marks itself
 * dirty and asks for a rebind. With no variables and no observed fields, executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding extends BaseAnimationBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Views with id 2131363851 go to slot 1 of the mapped array. Slot 0 is read in the
        // constructor as the root ConstraintLayout.
        sparseIntArray.put(2131363851, 1);
    }


    /**
     * The initializer sets -1 (all bits set), and invalidateAll replaces it with 0x2 before the
     * constructor returns.
     */
    public long dirtyFlags = -1;

    public AnimationBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 2, null, viewIdIndex));
    }

    private AnimationBinding(View root, Object[] bindings) {
        super(null, root, (LottieAnimationView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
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
