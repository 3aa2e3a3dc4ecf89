package app.home

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.R
import app.databinding.TabsBinding
import app.home.model.OnlyAppItem
import app.home.model.OnlyAppPromotionItem
import app.section.OnlyAppSectionBinding
import bindingholders.GroupBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

/**
 * The home list's row holder for the sections that keep their binding: last played, other games,
 * only-app, top matches, top games, recommended games and promotions. [binding] is the section's
 * binding; [clickListener] is the home screen's click handler that the adapter sets on bind.
 */
class HomeViewHolder(
    @JvmField val binding: Any,
    @JvmField val animate: Boolean = true,
) : BaseListViewHolder(rootOf(binding)) {

    val clickListener get() = listener

    /**
     * Shows the empty message of the last-played row when the selected tab's list (tab 0 last
     * played, 1 most played) is empty, and hides it otherwise.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showEmptyState(tab: Int, games: List<*>) {
        val empty = (binding as TabsBinding).itemLayout
        if (games.isEmpty()) {
            empty.imageView.setImageResource(R.drawable.recent_games)
            empty.textView.setText(R.string.no_last_played)
            empty.rootLayout.visibility = View.VISIBLE
        } else {
            empty.rootLayout.visibility = View.GONE
        }
    }

    /** One promo: the wide cell with its title, opening the promo on click. */
    fun showSinglePromo(promo: OnlyAppPromotionItem, item: OnlyAppItem) {
        val promos = (binding as GroupBinding).second as OnlyAppSectionBinding
        val cell = promos.secondaryView as LinearLayoutCompat
        val title = promos.contentView as AppCompatTextView
        cell.visibility = View.VISIBLE
        title.visibility = View.VISIBLE
        title.text = promo.title
        loadInto(cell, promo.image)
        cell.setOnClickListener(ItemClickListener(this, item, arrayListOf<Any>(promo), 0))
    }

    /** The first [count] promos, one small cell each, in list order. */
    fun showMultiplePromos(count: Int, promosList: List<OnlyAppPromotionItem>, item: OnlyAppItem) {
        val promos = (binding as GroupBinding).second as OnlyAppSectionBinding
        val cells = promos.primaryView as LinearLayoutCompat
        val all = ArrayList<Any>(promosList)
        for (index in 0 until minOf(count, cells.childCount, promosList.size)) {
            val cell = cells.getChildAt(index) as FrameLayout
            cell.visibility = View.VISIBLE
            loadInto(cell, promosList[index].image)
            cell.setOnClickListener(ItemClickListener(this, item, all, index))
        }
    }

    private fun loadInto(cell: android.view.ViewGroup, url: String?) {
        val image = (0 until cell.childCount).map { cell.getChildAt(it) }.firstOrNull { it is ImageView } as ImageView?
        if (image != null && url != null) Glide.with(image).load(url).placeholder(2131231694).into(image)
    }

    companion object {
        private fun rootOf(binding: Any): View = when (binding) {
            is ViewDataBinding -> binding.root
            is ViewBinding -> binding.root
            is View -> binding
            else -> binding.javaClass.getMethod("getRoot").invoke(binding) as View
        }

        /**
         * Styles a top-matches filter tab the way the adapter builds it: the selected tab and the
         * trailing "all" entry show their label, selected tabs get the highlighted colour and
         * background.
         */
        @JvmStatic
        fun styleTab(holder: HomeViewHolder, tab: TabLayout.Tab, selected: Boolean, item: CustomTabItem, context: Context) {
            val customView = tab.customView ?: return
            val labelView = customView.findViewById<TextView>(2131363865)
            if (labelView != null && item.label != null) {
                labelView.visibility = if (!selected && !item.alwaysShowText) View.GONE else View.VISIBLE
                labelView.setTextColor(context.getColor(if (selected) 2131100905 else 2131099825))
            }
            customView.setBackgroundResource(if (selected) 2131230864 else 2131230867)
        }
    }
}
