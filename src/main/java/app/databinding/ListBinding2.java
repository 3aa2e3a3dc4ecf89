/*
 * Concrete ListViewBinding that takes a ListView and a shaped image from its caller and binds
 * nothing from variables. Its rebind cycle only sets the dirty flag to 2 in invalidateAll and
 * clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListBinding2 extends ListViewBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps three view ids to slots 1 through 3.
        ListBinding2.viewIds.put(2131362598, 1);
        ListBinding2.viewIds.put(2131363984, 2);
        ListBinding2.viewIds.put(2131362597, 3);
    }

    public ListBinding2(final androidx.databinding.DataBindingComponent c_2, final View view, final ListView listView, final ShapeableImageView shapeableImageView) {
        super(c_2, view, listView, shapeableImageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // answer reflects the latest completed update.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
