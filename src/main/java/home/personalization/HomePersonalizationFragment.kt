/*
 * Lets the user reorder home sections by dragging. onCreate merges a JSON id array from the locale
 * preferences with DataStore.defaultItemIds into currentHomeItems. onCreateView inflates the
 * layout and fails on a missing child view. onViewCreated maps those ids to DataStore.items, gives
 * them to a MultiTypeListAdapter and attaches a HomeItemTouchCallback, so currentHomeItems must be
 * set before onViewCreated reads it.
 */
package home.personalization

import androidx.viewbinding.ViewBindings
import app.home.MultiTypeListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.belbetor.callbacks.MultiActionLambda
import app.ui.click.DispatchingClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import personalization.HomePersonalizationItem
import app.settings.locale.LocaleSettingsFragment
import app.holder.ActivityHolder

class HomePersonalizationFragment : LocaleSettingsFragment() {

    lateinit var binding: ActivityHolder
    var currentHomeItems: List<String> = DataStore.defaultItemIds
    var allItems: List<Any>? = null
    /** The home sections' order as the user last rearranged it, saved by the save button. */
    var swappedHomeItems: List<Any?> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val defaultOrder = DataStore.defaultItemIds

        // A missing key or a blank value keeps the default order.
        val stringValue = userLocaleStorage.preferences.getString("home_personalization_items", null)
        val savedOrder = if (stringValue != null) {
            try {
                if (!stringValue.isBlank()) {
                    // A null parse becomes an empty list, so the loop below appends every default
                    // id.
                    val parsed = Gson().fromJson(
                        stringValue,
                        Array<String>::class.java
                    )?.toMutableList() ?: ArrayList()

                    // Missing default ids go after the saved ones, in default order: saved [b, a]
                    // with defaults [a, b, c] gives [b, a, c].
                    val missing = ArrayList<String>()
                    for (id in defaultOrder) {
                        if (!parsed.contains(id)) missing.add(id)
                    }
                    parsed.addAll(missing)
                    parsed
                } else {
                    defaultOrder
                }
            } catch (e: Exception) {
                e.printStackTrace()
                defaultOrder
            }
        } else {
            defaultOrder
        }

        currentHomeItems = savedOrder
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate = layoutInflater.inflate(2131558515, viewGroup, false)

        // The children are checked in turn, and the first missing one ends creation with a
        // NullPointerException that names its resource.
        val r_rv_home_personalization = ViewBindings.findChildViewById<View>(inflate, 2131362531) as RecyclerView?
        if (r_rv_home_personalization != null) {
            val r_rv_saveHomeSection = ViewBindings.findChildViewById<View>(inflate, 2131362532) as MaterialButton?
            if (r_rv_saveHomeSection != null) {
                val r_tv_home_section_title = ViewBindings.findChildViewById<View>(inflate, 2131362533) as MaterialTextView?
                if (r_tv_home_section_title != null) {
                    binding = ActivityHolder(
                        inflate as ConstraintLayout,
                        r_rv_home_personalization,
                        r_rv_saveHomeSection,
                        11
                    )
                    return inflate
                }
                throw NullPointerException(
                    "Missing required view with ID: " +
                        inflate.resources.getResourceName(2131362533)
                )
            }
            throw NullPointerException(
                "Missing required view with ID: " +
                    inflate.resources.getResourceName(2131362532)
            )
        }
        throw NullPointerException(
            "Missing required view with ID: " +
                inflate.resources.getResourceName(2131362531)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = binding.views[0] as RecyclerView

        // Keeps the saved order, takes the first item for each id and skips ids that have no item,
        // so stale saved ids are dropped here.
        val allItems = DataStore.items
        val ordered = ArrayList<HomePersonalizationItem>().apply {
            currentHomeItems.forEach { id ->
                val match = allItems.firstOrNull { it.id == id }
                if (match != null) add(match)
            }
        }

        // The adapter receives a copy of ordered, and HomeItemTouchCallback reorders the adapter's
        // source list in place on each move.
        val adapter = MultiTypeListAdapter(
            ordered.toMutableList() as ArrayList<HomePersonalizationItem>,
            MultiActionLambda(18, this)
        )

        rv.adapter = adapter

        val touchCallback = HomeItemTouchCallback(adapter)
        ItemTouchHelper(
            touchCallback
        ).attachToRecyclerView(rv)

        // Posting defers the task to a later pass of the main-thread queue; kind 0 animates the
        // first two rows only if both have holders by then.
        rv.post(RecyclerTaskRunnable(rv, 0))

        (binding.actionButton as MaterialButton).setOnClickListener(
            DispatchingClickListener(6, this)
        )
    }
}
