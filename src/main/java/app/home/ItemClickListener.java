/*
 * Click handler for a home list entry: on click it builds a PromotionItem from the url and
 * external url of the entry at the stored position and passes it, with the clicked item, to the
 * holder's action handler.
 */
package app.home;

import android.view.View;

import java.util.ArrayList;

import app.callbacks3.HomeActionHandler;
import app.home.model.OnlyAppItem;
import app.home.model.OnlyAppPromotionItem;
import app.model.promotion.PromotionItem;

public final class ItemClickListener implements View.OnClickListener {

    public final HomeViewHolder holder;

    public final OnlyAppItem item;

    public final ArrayList items;

    public final int position;

    public ItemClickListener(HomeViewHolder holder, OnlyAppItem item, ArrayList items, int position) {
        this.holder = holder;
        this.item = item;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time rather than at construction, so a handler assigned after binding is
        // still used; while it is null the click does nothing.
        HomeActionHandler homeActionHandler = this.holder.listener;
        if (homeActionHandler != null) {
            ArrayList items = this.items;
            int position = this.position;
            // The entry at position must be an OnlyAppPromotionItem or the cast throws; it is
            // fetched from the list twice, once for each url.
            PromotionItem promotionItem = new PromotionItem(null, ((OnlyAppPromotionItem) items.get(position)).getUrl(), null, ((OnlyAppPromotionItem) items.get(position)).getExternalUrl(), false, null, 100, false);
            homeActionHandler.invoke(this.item, promotionItem, null, null, null, null, null, null);
        }
    }
}
