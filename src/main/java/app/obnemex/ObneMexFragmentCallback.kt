/*
 * Turns values of any type into fragment UI updates, picking the branch by the index given at
 * construction. Each branch casts v to the type it expects, so wiring a callback to a value of
 * another type fails with ClassCastException. Indexes 0 and 1 pass lists to the adapter. Indexes
 * 2, 3, 6 and the rest toggle views from Booleans, and 4 and 5 read SingleUseValue wrappers to
 * clear the search box or show an error panel.
 */
package app.obnemex

import api.model.game.SlotListModel
import android.view.View
import api.model.game.ErrorType
import app.base.locale.SingleUseValue
import com.belbetor.features.bottomNavigation.profile.casino.search.ObneMexFragment

internal class ObneMexFragmentCallback(
    private val fragment: ObneMexFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when(index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                v as List<SlotListModel>?
                // Branch 0 clears the list on null (the recent queries' reset); branch 1 skips null.
                fragment.adapter.submitList(v)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                v as List<SlotListModel>?
                if (v != null) {
                    fragment.adapter.submitList(v)
                }
            }
            2 -> {
                // False keeps the title's space in the layout (INVISIBLE) instead of collapsing
                // it.
                fragment.binding.titleText.visibility = if (v as Boolean) View.VISIBLE else View.INVISIBLE
            }
            3 -> {
                // Branches 3 and 6 differ only in the flag passed to showEmptyState; false hides
                // the tab bar in both.
                if (v as Boolean) {
                    fragment.showEmptyState(true)
                } else {
                    fragment.binding.tabBar.root.visibility = View.GONE
                }
            }
            4 -> {
                val clearRequested = (v as SingleUseValue<*>).take()
                // Comparing with == true makes a null from take() count as no request.
                if (clearRequested == true) {
                    fragment.searchView.setQuery("", false)
                    fragment.searchView.clearFocus()
                }
            }
            5 -> {
                val errorType = (v as SingleUseValue<*>).take()
                if (errorType != null) {
                    // NO_INTERNET shows headerHolder in place of the list, GENERIC shows
                    // navigation instead, and any other type leaves the views unchanged.
                    if (errorType == ErrorType.NO_INTERNET) {
                        fragment.hideKeyboard()

                        var binding = fragment.binding
                        binding.headerHolder.root.visibility = View.VISIBLE
                        binding = fragment.binding
                        binding.listView.visibility = View.GONE
                    } else {
                        if (errorType == ErrorType.GENERIC) {
                            fragment.hideKeyboard()

                            var binding = fragment.binding
                            binding.listView.visibility = View.GONE
                            binding = fragment.binding
                            binding.navigation.root.visibility = View.VISIBLE
                        }
                    }
                }
            }
            6 -> {
                if (v as Boolean) {
                    fragment.showEmptyState(false)
                } else {
                    fragment.binding.tabBar.root.visibility = View.GONE
                }
            }
            else -> {
                // Null is treated like false and hides presenter.
                fragment.binding.presenter.root.visibility = if ((v as Boolean?) == true) View.VISIBLE else View.GONE
            }
        }
    }
}
