package app.ui.events

import android.view.Menu
import android.view.View
import contextmenu.TextMenuItem as MenuAction
import contextmenu.MenuItems
import contextmenu.MenuSeparator as MenuGroupSeparator
import contextmenu.MenuKeys
import contextmenu.ClassificationItem as TextClassificationEntry

/**
 * Fills the text selection menu from the entries supplied by [dataSupplier].
 */
class SelectionMenuBuilder(
    @JvmField val activityContext: MenuSession, @JvmField val dataSupplier: SelectionLazyValue,
    @JvmField val positionerSupplier: SelectionLazyValue,
    @JvmField val anchorView: View
) : MenuCallback {
    /**
     * Populates the given menu with menu items based on the entries in the data holder.
     *
     * @param menu The menu to populate with items.
     * @return True if the menu was populated, false when there is no data yet.
     */
    fun populateMenu(menu: Menu): Boolean {
        // A null result returns false and leaves the menu untouched.
        val dataHolder = dataSupplier.invoke() as MenuItems?

        if (dataHolder == null) {
            // Not ready yet -- don't populate the menu.
            return false
        } else {
            // Cleared first so that populating again does not duplicate items.
            menu.clear()
            // Order of the next menu item.
            var prereqSatisfied = 1

            // Group ID of the next menu item. Menu items with the same IDs are grouped together.
            var rewriteRangesSessionId = 1

            val entries = dataHolder.items
            var i = 0
            val j = entries.size
            while (i < j) {
                val label = entries[i] as Any
                if (label is MenuAction) {
                    val key = label.key
                    val id = when {
                        key == MenuKeys.CUT -> {
                            android.R.id.cut
                        }

                        key == MenuKeys.COPY -> {
                            android.R.id.copy
                        }

                        key == MenuKeys.PASTE -> {
                            android.R.id.paste
                        }

                        key == MenuKeys.SELECT_ALL -> {
                            android.R.id.selectAll
                        }

                        key == MenuKeys.AUTOFILL -> {
                            android.R.id.autofill
                        }

                        else -> {
                            // Keys without a platform id use the running order as their id, which
                            // is unique within one population.
                            prereqSatisfied
                        }
                    }

                    // Example: entries [Copy, Separator, Custom] give Copy group 1, order 1, id
                    // copy, and Custom group 2, order 2, id 2.
                    val item = menu.add(rewriteRangesSessionId, id, prereqSatisfied, label.label)
                    // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS; 0 below is SHOW_AS_ACTION_NEVER.
                    item.setShowAsAction(2)
                    item.setOnMenuItemClickListener(MenuItemClickHandler(0, label, this))
                    prereqSatisfied++
                } else if (label is TextClassificationEntry) {
                    // The anchor view's context is used both for loading icons and for the click
                    // handler.
                    val context = anchorView.context
                    val classification = label.classification
                    val searchIndice = label.actionIndex
                    // A negative action index shows the classification itself as one item with its
                    // own label and icon.
                    if (searchIndice < 0) {
                        val item = menu.add(
                            android.R.id.textAssist,
                            android.R.id.textAssist,
                            prereqSatisfied,
                            classification.label
                        )
                        item.setShowAsAction(2)
                        item.setIcon(classification.icon)
                        item.setOnMenuItemClickListener(MenuItemClickHandler(1, context, classification))
                    } else {
                        /*
                        Only the first action is shown with its icon as a main item; the other actions
                        can appear under the overflow menu.
                        */
                        val isResultIndice = searchIndice == 0
                        // The index must be within the actions list, or this throws.
                        val action = classification.actions[searchIndice]
                        val rewriteSearchMenuItem = menu.add(
                            android.R.id.textAssist,
                            if (isResultIndice) android.R.id.textAssist else 0,
                            prereqSatisfied,
                            action.title
                        )
                        rewriteSearchMenuItem.setShowAsAction(if (isResultIndice) 2 else 0)
                        // The first action always shows an icon, while later actions show one only
                        // when they ask for it.
                        if (isResultIndice || action.shouldShowIcon()) {
                            rewriteSearchMenuItem.setIcon(action.icon.loadDrawable(context))
                        }
                        rewriteSearchMenuItem.setOnMenuItemClickListener(
                            RemoteActionClickListener(
                                action
                            )
                        )
                    }
                    // Every classification entry consumes an order number. Separators never do.
                    prereqSatisfied++
                } else if (label is MenuGroupSeparator) {
                    // The following items go into a new group.
                    rewriteRangesSessionId++
                }
                i++
            }
            return true
        }
    }
}
