package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for a layout with two slots: slot 0 is the ConstraintLayout root and slot 1 is the
 * animation view.
 */
public final class AnimationBinding extends BaseAnimationBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131363851, 1);
    }


    public long dirtyFlags = -1;

    public AnimationBinding(@NonNull View root) {
        // 2 covers slots 0 and 1.
        this(root, s0(root, 2, null, viewIdIndex));
    }

    private AnimationBinding(View root, Object[] bindings) {
        super(null, root, (LottieAnimationView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The view is assigned in the super call before q0 replaces the initial -1 with 0x2.
        x0(root);
        q0();
    }


    @Override
    public final boolean p0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void m0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
