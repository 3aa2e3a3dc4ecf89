package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.header.CardContentBinding;

public final class ImageSwitchBindingImpl extends ImageSwitchBinding {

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
        // 5 slots: 0 for the root, and 1 to 4 from viewIdIndexes.
        Object[] values = h_2.s0(view, 5, null, viewIdIndexes);
        // The view in slot 1 is handed over only when present, and no field keeps it.
        if (values[1] != null) {
            io.sentry.internal.debugmeta.c_2.n((View) values[1]);
        }
        ShapeableImageView avatar = (ShapeableImageView) values[3];
        MaterialTextView title = (MaterialTextView) values[4];
        // The switch panel is null when its slot is empty. A present panel missing a child throws.
        super(null, view, avatar, values[2] != null ? bindSwitchPanel((View) values[2]) : null);
        // q0 replaces this with 2 at the end of construction.
        this.pendingFlags = -1L;
        ((ConstraintLayout) values[0]).setTag(null);
        x0(view);
        // Runs last, after x0, so the first pass sees a fully built object.
        q0();
    }

    // Binds the included layout, failing with the id of the first missing child view.
    private static CardContentBinding bindSwitchPanel(View view) {
        // missingId follows the child being looked up, so the error names the first one absent.
        int missingId = 2131362870;
        if ((MaterialTextView) B1_2.e0(view, 2131362870) != null) {
            missingId = 2131362872;
            SwitchCompat switchView = (SwitchCompat) B1_2.e0(view, 2131362872);
            if (switchView != null) {
                // The text view only has to be present. Only the switch is passed on.
                return new CardContentBinding(14, (ConstraintLayout) view, switchView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void m0() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
    @Override
    public final boolean p0() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
    @Override
    public final void q0() {
        synchronized (this) {
            // m0 has nothing to apply, so this only marks one pass as pending.
            this.pendingFlags = 2L;
        }
        v0();
    }
    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
