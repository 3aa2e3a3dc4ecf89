/*
 * Applies one loaded page of slots data to the SlotsViewModel. The mode picks the branch: mode 0
 * takes a section list, and any other mode takes a category's item list. When merge is set, new
 * items are appended to what the view model already holds, as when loading a further page.
 * Otherwise they replace it. Each branch writes the view model's fields first and then calls its
 * publish methods, so those calls see the updated state.
 */
package app.slots.callbacks;

import app.model2.CategoryItem;
import app.model2.TorriLixListItem;
import app.model2.SlotsSectionsResponse;

import com.belbetor.features.bottomNavigation.slots.SlotsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SlotsUpdateCallback implements Function1 {
    public final boolean merge;
    public final SlotsViewModel viewModel;

    // 0 handles a SlotsSectionsResponse, any other value a CategoryItem
    public final int mode;

    public SlotsUpdateCallback(SlotsViewModel slotsViewModel, boolean merge, int mode) {
        this.mode = mode;
        this.viewModel = slotsViewModel;
        this.merge = merge;
    }

    @Override
    public final Object invoke(Object object) {

        switch (mode) {
            case 0: {

                var sectionItem = (SlotsSectionsResponse) object;
                // Both branches overwrite totalPages with the response's total count, so the last
                // response applied wins.
                viewModel.totalPages = sectionItem.getTotalCount();
                // A section list means no category is selected, so any earlier selection is
                // cleared here.
                viewModel.selectedSection = null;

                viewModel.sections = merge ? CollectionsKt.plus(viewModel.sections, sectionItem.getItems()) : sectionItem.getItems();

                // Only merged loads clear the loading flag here. A replacing load calls
                // publishItems instead.
                if (merge) {
                    viewModel.setLoading(false);
                } else {
                    viewModel.publishItems();
                }

                viewModel.publishSearchResults(false);

                return Unit.INSTANCE;
            }
            default: {

                var categoryItemResponse = (CategoryItem) object;
                viewModel.totalPages = categoryItemResponse.getTotalCount();
                // The category itself becomes the selection, in contrast to the null that mode 0
                // sets.
                viewModel.selectedSection = categoryItemResponse;

                Iterable itemsList = categoryItemResponse.getItems();
                // Without merge the previous slotList is dropped, but the new items still go
                // through the duplicate filter below.
                Iterable combined = merge
                        ? CollectionsKt.plus((Collection) viewModel.slotList, itemsList)
                        : itemsList;

                // keep only the first item for each id
                HashSet seenIds = new HashSet<>();
                ArrayList distinctItems = new ArrayList<>();
                for (Object item : combined) {
                    // HashSet.add returns false for an id already seen, so the earlier item wins.
                    // Existing items with ids [1, 2] merged with new ids [2, 3] give [1, 2, 3],
                    // with id 2 kept from the old list.
                    if (seenIds.add(((TorriLixListItem) item).getId())) {
                        distinctItems.add(item);
                    }
                }

                viewModel.slotList = distinctItems;

                if (merge) {
                    viewModel.setLoading(false);
                }
                // The category branch passes true where the section branch passes false.
                viewModel.publishSearchResults(true);

                return Unit.INSTANCE;
            }
        }
    }
}
