package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of slot_providers_list_item: a titled row holding the providers list. The mapper
 * fills it from mapBindings (slot 0 the root, 1 the title, 2 the list) and sets mDirtyFlags to -1
 * before its first rebind; the layout binds no expressions, so a rebind only clears the flags.
 */
public class ProviderBinding extends ViewDataBinding {

    /** View ids to slots; the layout's title and list ids go here when the layout comes in. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RecyclerView list;
    public long mDirtyFlags;

    public ProviderBinding(DataBindingComponent component, View root, RecyclerView list) {
        super(component, root, 0);
        this.list = list;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
