/*
 * Applies a loaded page of slot data to a CasinoViewModel. kind picks the expected argument type:
 * 0 means a SlotsSectionsResponse, and any other value means a CategoryItem. With append set, the
 * page is added after the items already held; otherwise it replaces them. Each branch updates
 * totalPages and selectedSection, stores the list and then calls emitItems. The sections branch
 * passes false and the category branch passes true.
 */
package app.casino.handlers;

import app.model2.CategoryItem;
import app.model2.TorriLixListItem;
import app.model2.SlotsSectionsResponse;

import com.belbetor.features.bottomNavigation.profile.casino.CasinoViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CasinoViewModelCallback2 implements Function1 {
    public final boolean append;
    public final int kind;
    public final CasinoViewModel viewModel;

    public CasinoViewModelCallback2(CasinoViewModel casinoViewModel, boolean append, int kind) {
        this.kind = kind;
        this.viewModel = casinoViewModel;
        this.append = append;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CasinoViewModel casinoViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if kind is 0 but the argument is a
                // CategoryItem.
                SlotsSectionsResponse slotsSectionsResponse = (SlotsSectionsResponse) obj;
                casinoViewModel.totalPages = slotsSectionsResponse.getTotalCount();
                // Clearing selectedSection marks that no category is active; the category branch
                // sets it.
                casinoViewModel.selectedSection = null;
                List slots = slotsSectionsResponse.getItems();
                boolean shouldAppend = this.append;
                if (shouldAppend) {
                    // plus returns a new list with the old items first, so slotList [a, b] plus
                    // page [c] gives [a, b, c]. Unlike the category branch, nothing is
                    // de-duplicated here.
                    slots = CollectionsKt.plus(casinoViewModel.slotList, slots);
                }
                casinoViewModel.slotList = slots;
                // An appended page ends loading with setLoading(false). A first page instead goes
                // through emitIfReady.
                if (shouldAppend) {
                    casinoViewModel.setLoading(false);
                } else {
                    casinoViewModel.emitIfReady();
                }
                casinoViewModel.emitItems(false);
                return Unit.INSTANCE;
            default:
                CategoryItem categoryItem = (CategoryItem) obj;
                casinoViewModel.totalPages = categoryItem.getTotalCount();
                casinoViewModel.selectedSection = categoryItem;
                Iterable items = categoryItem.getItems();
                boolean appendPage = this.append;
                Iterable slots2 = items;
                if (appendPage) {
                    slots2 = CollectionsKt.plus((Collection) casinoViewModel.slots, items);
                }
                // Keep only the first item for each id.
                HashSet seenIds = new HashSet<>();
                ArrayList distinctSlotItems = new ArrayList<>();
                for (Object item : slots2) {
                    // HashSet.add returns false for an id already seen, so held ids [1, 2] plus
                    // page ids [2, 3] give [1, 2, 3]. The first occurrence and its order are kept,
                    // and ids are compared with equals and hashCode.
                    if (seenIds.add(((TorriLixListItem) item).getId())) {
                        distinctSlotItems.add(item);
                    }
                }
                casinoViewModel.slots = distinctSlotItems;
                // Only an appended page clears loading here. A replacing page changes no loading
                // state and does not call emitIfReady.
                if (appendPage) {
                    casinoViewModel.setLoading(false);
                }
                casinoViewModel.emitItems(true);
                return Unit.INSTANCE;
        }
    }
}
