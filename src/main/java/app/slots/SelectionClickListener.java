/*
 * Click handler for one category row. It updates which row the adapter shows as selected,
 * refreshes the affected rows and reports the category id through the adapter's callback. The
 * adapter's hasHeader flag serves as a click gate that is closed on entry and reopened 300 ms
 * later, so taps within that window are ignored.
 */
package app.slots;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.model.game.SlotCategoriesListModel;

import app.async.TaskRunnable;

public final class SelectionClickListener implements View.OnClickListener {
    public final VendorListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final boolean isSingleSelect;
    public final SlotCategoriesListModel item;
    public final int selectedValue;

    public SelectionClickListener(VendorListAdapter vendorListAdapter, CategoryViewHolder holder, boolean isSingleSelect, int selectedValue, SlotCategoriesListModel slotCategoriesListModel) {
        this.adapter = vendorListAdapter;
        this.holder = holder;
        this.isSingleSelect = isSingleSelect;
        this.selectedValue = selectedValue;
        this.item = slotCategoriesListModel;
    }

    @Override
    public final void onClick(View view) {
        VendorListAdapter vendorListAdapter = this.adapter;
        // While the gate is closed, this click does nothing at all, including the callback.
        if (vendorListAdapter.hasHeader) {
            vendorListAdapter.hasHeader = false;
            int absoluteAdapterPosition = ((CategoryViewHolder) this.holder).getAbsoluteAdapterPosition();
            // The old selection is read before it is overwritten, so its row can still be redrawn.
            Number number = vendorListAdapter.selectedIndex;
            if (this.isSingleSelect) {
                // Single-select mode clears the selection and redraws only the clicked row.
                vendorListAdapter.selectedIndex = null;
                vendorListAdapter.notifyItemChanged(absoluteAdapterPosition);
            } else {
                vendorListAdapter.selectedIndex = Integer.valueOf(this.selectedValue);
                if (number != null) {
                    // Stored indices are one less than adapter positions: a previous index of 2
                    // redraws position 3.
                    vendorListAdapter.notifyItemChanged(number.intValue() + 1);
                }
                vendorListAdapter.notifyItemChanged(absoluteAdapterPosition);
                // Posted to run later on the view's thread, with the clicked position and the old
                // index.
                vendorListAdapter.recyclerView.post(new TaskRunnable(vendorListAdapter, absoluteAdapterPosition, number, 5));
            }
            CallbackHolder clickListener = vendorListAdapter.clickListener;
            ((kotlin.jvm.functions.Function1) clickListener.getCallback()).invoke(Integer.valueOf(this.item.getId()));
            // Runs on the main thread 300 ms after the click and opens the gate again.
            new Handler(Looper.getMainLooper()).postDelayed(() -> vendorListAdapter.hasHeader = true, 300);
        }
    }
}
