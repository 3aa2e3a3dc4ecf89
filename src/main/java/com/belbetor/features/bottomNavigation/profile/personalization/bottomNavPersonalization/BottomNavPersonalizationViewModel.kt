/*
 * Supplies the lists for choosing bottom-navigation items. Two stored ints drive both lists: the
 * previous item id, which defaults to -1, and the swapped item id, which defaults to 3. Both are
 * read once, when the view model is built, so later changes to storage are not seen by this
 * instance. orderedItems is the default set with its fourth slot replaced by the swapped item.
 * availableItems is the full catalogue minus the swapped item, with the displaced items put back
 * in front.
 */
package com.belbetor.features.bottomNavigation.profile.personalization.bottomNavPersonalization

import androidx.lifecycle.MutableLiveData
import com.belbetor.base.BaseViewModel
import app.messaging.PreferenceStorage
import navdefaults.PersonalizationDefaults
import personalization.BottomNavPersonalizationItem

class BottomNavPersonalizationViewModel(
    val userLocaleStorage: PreferenceStorage,
) : BaseViewModel() {

    private val mutableItems =
        MutableLiveData<List<BottomNavPersonalizationItem>>()

    /**
     * This exposes the same mutable object as mutableItems, so callers can post to it; this class
     * never fills it.
     */
    val items: MutableLiveData<List<BottomNavPersonalizationItem>> = mutableItems

    // Пункты по умолчанию, четвёртый заменяется сохранённым выбором
    val orderedItems = run {
        val prev =
            userLocaleStorage.a.getInt("previous_personalization_item", -1)

        val swapped = userLocaleStorage.a.getInt("swapped_personalization_item", 3)

        val list = PersonalizationDefaults.defaultItems.toMutableList()
        if (prev != -1 && swapped != -1) {
            // The replacement happens only when both ids are stored and a catalogue item has the
            // swapped id. For example, prev 2 and swapped 5 put item 5 at index 3. This assumes
            // the defaults hold at least four items.
            PersonalizationDefaults.allItems.firstOrNull { it.id == swapped }
                ?.let { list[3] = it }
        }
        // distinctBy keeps the first item per id. If the swapped item is already among the
        // defaults, the later of the two copies is dropped and the list gets shorter.
        ArrayList(list.distinctBy { it.id })
    }

    // Все пункты, кроме сохранённого выбора
    val availableItems = run {
        val prev = userLocaleStorage.a.getInt("previous_personalization_item", -1)

        val swapped = userLocaleStorage.a.getInt("swapped_personalization_item", 3)

        val list = PersonalizationDefaults.allItems.toMutableList()

        // 1. Убираем выбранный пункт
        if (swapped != -1) {
            list.removeIf { it.id == swapped }
        }

        // 2. Возвращаем предыдущий пункт
        if (prev != -1) {
            // The previous item is looked up only among the defaults, so a stored id outside that
            // set is never restored.
            val prevItem = PersonalizationDefaults.defaultItems.firstOrNull { it.id == prev }
            if (prevItem != null && list.none { it.id == prevItem.id }) {
                list.add(0, prevItem)
            }
        }

        // 3. Возвращаем пункт с id 3, если он не участвует в замене
        if (prev != -1 && swapped != -1) {
            // Id 3 is restored only if neither stored id is 3. With nothing stored (prev -1,
            // swapped 3), the result is the catalogue without id 3. With prev 1 and swapped 7, id
            // 3 is added after item 1 and so ends up before it.
            val defaultItem4 = PersonalizationDefaults.defaultItems.firstOrNull { it.id == 3 }
            if (defaultItem4 != null &&
                list.none { it.id == defaultItem4.id }
            ) {
                if (prev != 3 && swapped != 3)
                    list.add(0, defaultItem4)
            }
        }
        ArrayList(list.distinctBy { it.id })
    }

    /** Set by the screen to redraw both columns. */
    val personalizationState = MutableLiveData<Any?>()

    var lastSelectedItem: BottomNavPersonalizationItem? = null
    var lastSwappedItem: BottomNavPersonalizationItem? = null
}
