package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one title view. dirtyFlags starts at 0, so p0 reports false until q0 runs.
 */
public final class TextSummaryBinding extends BaseTextBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void m0() {
        // m0, p0 and q0 all touch dirtyFlags under the same lock, so a reset on one thread is seen
        // by the others.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362545, 1);
    }
    public TextSummaryBinding(androidx.databinding.c_2 component, View root, MaterialTextView titleText) {
        super(component, root, titleText);
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        v0();
    }
    @Override
    public final boolean t0(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
