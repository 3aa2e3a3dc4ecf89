package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.views.ActivityHolder;

public final class ButtonRowBinding2 extends ButtonBarBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        ButtonRowBinding2.viewIds.put(2131364021, 1);
        ButtonRowBinding2.viewIds.put(2131364025, 2);
        ButtonRowBinding2.viewIds.put(2131364019, 3);
        ButtonRowBinding2.viewIds.put(2131364020, 4);
    }

    public ButtonRowBinding2(final View view) {
        // Passes 5 slots: the highest slot in viewIds is 4, plus the root at slot 0.
        this(view, androidx.databinding.h_2.s0(view, 5, null, ButtonRowBinding2.viewIds));
    }

    private ButtonRowBinding2(final View view, final Object[] array) {
        // Slot 1 is optional; when it is absent, the included holder is null. Slot 4 is the action
        // button. Slots 2 and 3 are mapped but not kept.
        super(null, view, (ConstraintLayout) array[0], (MaterialButton) array[4], array[1] != null ? ActivityHolder.bind((View) array[1]) : null);
        // Sets all bits. q0 below replaces this with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        this.x0(view);
        this.q0();
    }

    @Override
    public final void m0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.v0();
    }

    @Override
    public final boolean t0(final int n, final int n2, final Object o) {
        return false;
    }
}
