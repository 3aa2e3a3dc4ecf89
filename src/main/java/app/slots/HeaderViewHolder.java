/*
 * Plain RecyclerView holder for header rows that adds nothing to the view it wraps.
 */
package app.slots;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_HEADER = 0;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
