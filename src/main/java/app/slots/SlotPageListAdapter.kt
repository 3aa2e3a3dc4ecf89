/*
 * Renders the slot page as one vertical list built from the heterogeneous `items` list, where each
 * event class maps to a layout resource id that also serves as its view type. Most of the work
 * happens in onCreateViewHolder: each branch inflates a binding and fills it from the first entry
 * in `items` whose viewType equals a fixed number, wiring nested adapters, pagers, tabs and click
 * actions there. onBindViewHolder afterwards only hands over the click handler, rebinds a few
 * holder kinds from the item at the position, and restores the provider list's scroll. That scroll
 * state is captured in onViewRecycled and kept in a map keyed by item viewType. `items` must
 * therefore be set before any holder is created, since creation reads it directly.
 */
package app.slots

import app.R
import app.binding.header.ButtonGroupBinding
import app.databinding.BasePagerBinding
import app.databinding.IconTextBinding
import app.databinding.MessageBinding
import app.databinding.PagerBinding
import app.databinding.ProfileItemBinding
import app.databinding.RecyclerListBinding2
import app.databinding.RecyclerOnlyBinding
import app.databinding.TabsBinding
import app.databinding.TextListBinding
import app.dispatch5.CaseDispatcher as ItemClickAction
import app.dispatch5.SlotSpanSizeLookup
import app.extensions.collapse
import app.favorites.FavoritesClickAction
import app.home.SimpleClickListener
import app.home.ClickCallbackHolder
import app.home.MultiTypeListAdapter
import app.jackpot.pager.JackpotPagerAdapter
import app.lastplayed.LastPlayedClickAction
import app.slots.callbacks.SlotsActionHandler
import bindingholders.RecommendedGamesBinding
import transformers.PageTransformers
import api.model.game.FavoriteSection
import api.model.game.LastPlayedSection
import slotmodels.SlotsEmptyItem
import api.model.game.SlotsUiEvent
import api.model.game.SlotPagePromotionItem
import api.model.game.LastPlayedAndFavoriteGamesItem
import api.model.game.SlotPageJackPotItem
import api.model.game.RecommendedGamesItem
import api.model.game.SlotProvidersItem
import api.model.game.TorriLixHeader
import api.model.game.SlotListItem
import api.model.game.SlotListModel
import api.model.game.SlotCategoriesItem
import api.model.game.SlotSectionItem
import kotlin.jvm.internal.Ref
import promoclicks.PromotionClickListener
import app.model.promotion.PromotionItem
import promotion.PromoItemDecoration

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

class SlotPageListAdapter(
    private val fragment: FragmentManager,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val lifecycle: Lifecycle
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Read only when the providers holder is created, where it is copied into the holder's lastId;
     * changing it later does not move the selection in a holder that already exists.
     */
    var providersSelectedId: Int? = null
    /**
     * Same role as providersSelectedId, but for the categories row, and likewise read only at
     * holder creation.
     */
    var categoriesSelectedId: Int? = null
    /**
     * Scroll states of the CountedViewHolder's inner list, keyed by the item's viewType rather
     * than its position, so all items sharing a viewType share one saved state; written in
     * onViewRecycled and read in onBindViewHolder.
     */
    private val savedStates = HashMap<Int?, Parcelable?>()
    /**
     * Assigned to every holder's itemModel on each bind, so a holder picks up a replaced handler
     * the next time it is bound; holders see null until it is set.
     */
    var gameClickListener: SlotsActionHandler? = null

    /**
     * A plain property with no notify call, so whoever assigns it must also tell the adapter what
     * changed; onCreateViewHolder throws NoSuchElementException if the list lacks an item of the
     * viewType it looks for.
     */
    var items: List<SlotsUiEvent> = listOf()

    /**
     * Equal items give equal ids because the id is the item's hashCode; RecyclerView consults this
     * only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }

    /**
     * The returned layout id doubles as the viewType that onCreateViewHolder switches on, so a new
     * event class needs an entry both here and there; any unlisted class throws.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SlotPagePromotionItem -> R.layout.view_promotion
        is LastPlayedAndFavoriteGamesItem -> R.layout.activity_ticket_history
        is SlotPageJackPotItem -> R.layout.item_jckpt
        is RecommendedGamesItem -> R.layout.item_buttons
        is SlotProvidersItem -> R.layout.item_pt_slot_provider
        is TorriLixHeader -> R.layout.item_horizontal_slot_game
        is SlotListItem -> R.layout.item_slot_game
        is SlotsEmptyItem -> R.layout.item_promo
        is SlotCategoriesItem -> R.layout.item_horizontal_events
        is SlotSectionItem -> R.layout.item_settings_section_container
        else -> throw IllegalArgumentException("No row layout for $javaClass")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces whatever layout manager the RecyclerView had with a two-column grid;
     * SlotSpanSizeLookup decides per position how many of the two spans a row takes.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = GridLayoutManager(recyclerView.context, 2)
        layoutManager.spanSizeLookup = SlotSpanSizeLookup(this, 1)
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Holders filled entirely at creation get only itemModel here; content rebinding happens just
     * for the holder kinds with a branch below.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemModel = gameClickListener
        val item = items[position]

        when (holder) {
            is SimpleViewHolder, is FragmentHostViewHolder, is EmptyStateViewHolder,
            is TitleViewHolder, is PlaceholderViewHolder -> Unit
            is CountedViewHolder -> savedStates[item.viewType]?.let {
                holder.binding.listView.layoutManager?.onRestoreInstanceState(it)
            }
            is PromoViewHolder -> holder.bind()
            is ImageTextViewHolder -> holder.bind(item as TorriLixHeader)
            is SlotViewHolder -> holder.bind(item as SlotListItem)
            is NestedListViewHolder -> holder.bind(item as SlotSectionItem)
        }
    }

    /**
     * Content comes from the first item of matching viewType, not from a position, so every holder
     * of one kind starts with the same data until onBindViewHolder rebinds the kinds that support
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_horizontal_slot_game -> {
                val binding: MessageBinding = DataBindingUtil.inflate<MessageBinding>(inflater, viewType, parent, false)
                // Bound once here from the first viewType-6 item, then rebound from the item at
                // its own position in onBindViewHolder.
                ImageTextViewHolder(binding).apply {
                    (items.first {
                        it.viewType == 6
                    } as TorriLixHeader).let {
                        bind(it)
                    }
                }
            }
            R.layout.item_slot_game -> {
                val binding: ProfileItemBinding = DataBindingUtil.inflate<ProfileItemBinding>(inflater, viewType, parent, false)
                SlotViewHolder(binding).apply {
                    (items.first {
                        it.viewType == 7
                    } as SlotListItem).let {
                        bind(it)
                    }
                }
            }
            R.layout.item_pt_slot_provider -> {
                val binding: RecyclerListBinding2 =
                    DataBindingUtil.inflate<RecyclerListBinding2>(inflater, viewType, parent, false)
                // Builds the provider row, marks the preselected provider and scrolls to it.
                // Example: with provider ids [3, 8, 12] and providersSelectedId 8, indexOfFirst
                // yields 1, so row 1 is highlighted and scrolled to sit 50 pixels from the start.
                CountedViewHolder(binding).apply {
                    val data = items.first {
                        it.viewType == 4
                    } as SlotProvidersItem
                    lastId = providersSelectedId
                    binding.listView.run {
                        val vendorAdapter = VendorAdapter(
                            ClickCallbackHolder(1, ItemClickAction(17, this@apply, data)),
                            this
                        )
                        adapter = vendorAdapter
                        // An unchecked cast of the item's provider collection; the adapter
                        // receives it as a list of SlotProvidersListModel.
                        vendorAdapter.submitList(data.providersItem as MutableList<api.model.game.SlotProvidersListModel>)
                        val selectedId = lastId?.toInt()
                        selectedId?.let {
                            val selectedPosition = vendorAdapter.currentList.indexOfFirst { it.id == selectedId }
                            // An id absent from the list gives -1, leaving nothing highlighted and
                            // the scroll untouched.
                            if (selectedPosition != -1) {
                                vendorAdapter.selectedPosition = selectedPosition
                                // Redraws only the newly selected row so its highlighted state
                                // shows without rebinding the whole list.
                                vendorAdapter.notifyItemChanged(selectedPosition)

                                val layoutManager = vendorAdapter.recyclerView.layoutManager
                                // GridLayoutManager extends LinearLayoutManager, so this check
                                // passes for either; other layout managers get the selection but
                                // no scroll.
                                if (layoutManager is LinearLayoutManager) {
                                    layoutManager.scrollToPositionWithOffset(selectedPosition, 50)
                                }
                            }
                        }
                        // Reset after scrolling
                        lastId = null
                    }
                }
            }
            // Builds the promotion pager from the first viewType-0 item, or collapses the section
            // when it has no promotions.
            R.layout.view_promotion -> {
                val binding: PagerBinding = PagerBinding.inflate(inflater, parent, false)
                SimpleViewHolder(binding).apply {
                    (items.first {
                        it.viewType == 0
                    } as SlotPagePromotionItem)
                        .let { promotionResponse ->
                            val promotionItems = promotionResponse.promotionItem as List<PromotionItem>
                            binding.run {
                                if (promotionItems.isEmpty()) {
                                    // Zero height, GONE and collapse together make sure the empty
                                    // section takes no vertical space in the outer list.
                                    promotionViewPager.layoutParams.height = 0
                                    promotionItemConstraint.visibility = View.GONE
                                    promotionItemConstraint.collapse()
                                } else MultiTypeListAdapter(
                                    PromotionClickListener(
                                        ItemClickAction(
                                            16, this@apply, promotionResponse
                                        )
                                    ),
                                    promotionItems
                                ).apply {
                                    promotionViewPager.adapter = this
                                    // Keeps one page on each side of the current page laid out, so
                                    // neighbours are ready during swipes and page transforms.
                                    promotionViewPager.offscreenPageLimit = 1
                                    // A new decoration is created on every pass, but it is only
                                    // attached when the pager has none yet.
                                    val itemDecoration = PromoItemDecoration(promotionViewPager.context)
                                    // Avoid stacking decorations on the same pager
                                    if (promotionViewPager.itemDecorationCount == 0) {
                                        promotionViewPager.addItemDecoration(itemDecoration)
                                    }
                                    promotionViewPager.setPageTransformer(
                                        PageTransformers.create(promotionViewPager.context)
                                    )
                                    // Dots appear only when there is more than one page; with a
                                    // single promotion the indicator is hidden.
                                    if (promotionItems.size > 1) {
                                        wormDotsIndicator.setViewPager2(promotionViewPager)
                                    } else {
                                        wormDotsIndicator.visibility = View.GONE
                                    }
                                }
                            }
                        }
                }
            }
            R.layout.item_horizontal_events -> {
                val binding: RecyclerOnlyBinding =
                    DataBindingUtil.inflate<RecyclerOnlyBinding>(inflater, viewType, parent, false)
                // Mirrors the provider row for categories, using categoriesSelectedId and the list
                // adapter's selectedIndex, with the same -1 and 50-pixel-offset handling.
                TitleViewHolder(binding).apply {
                    (items.first { it.viewType == 5 } as SlotCategoriesItem)
                        .let { slotCategoy ->
                            lastId = categoriesSelectedId
                            binding.listView.run {
                                val vendorAdapter =
                                    VendorListAdapter(CallbackHolder(0, ItemClickAction(
                                        15, this@apply, slotCategoy
                                    ) as (String) -> Unit),
                                        this)
                                adapter = vendorAdapter
                                vendorAdapter.submitList(slotCategoy.slotCategoriesItem as List<api.model.game.SlotCategoriesListModel>)
                                val selectedId = lastId?.toInt()
                                selectedId?.let {
                                    val selectedPosition = vendorAdapter.currentList.indexOfFirst { it.id == selectedId }
                                    if (selectedPosition != -1) {
                                        vendorAdapter.selectedIndex = selectedPosition
                                        vendorAdapter.notifyItemChanged(selectedPosition)

                                        val layoutManager = vendorAdapter.recyclerView.layoutManager
                                        if (layoutManager is LinearLayoutManager) {
                                            layoutManager.scrollToPositionWithOffset(selectedPosition, 50)
                                        }
                                    }
                                }
                                // Reset after scrolling
                                lastId = null
                            }
                        }
                }
            }
            R.layout.item_settings_section_container -> {
                val binding: TextListBinding =
                    DataBindingUtil.inflate<TextListBinding>(inflater, viewType, parent, false)
                // Every NestedListViewHolder is given the same recycledViewPool, so nested lists
                // can reuse one another's views.
                NestedListViewHolder(binding, recycledViewPool).apply {
                    (items.first {
                        it.viewType == 9
                    } as SlotSectionItem)
                        .let { bind(it) }
                }
            }
            R.layout.activity_ticket_history -> {
                val binding: TabsBinding = DataBindingUtil.inflate<TabsBinding>(inflater, viewType, parent, false)
                // Sets up the last-played and favorites tabs, which share one horizontal list and
                // switch its adapter.
                EmptyStateViewHolder(binding).apply {
                    (items.first {
                        it.viewType == 1
                    } as LastPlayedAndFavoriteGamesItem).let { item ->
                        this.binding.run {
                            slotPageLastPlayedFavoriteTabLayout.tabGravity = TabLayout.GRAVITY_FILL
                            // Wrapping the lists in Ref boxes lets the click actions, the
                            // empty-state helper and the tab listener all hold the same reference,
                            // so a new list assigned to element is visible to each of them.
                            val lastPlayedItems = Ref.ObjectRef<List<Any>>()
                            // Merges the games of every LastPlayedSection into one list; favorites
                            // are merged the same way from FavoriteSection entries.
                            lastPlayedItems.element =
                                item.lastPlayedAndFavoriteGamesList.filterIsInstance<LastPlayedSection>()
                                    .flatMap { it.lastPlayedGames }
                            val favoriteItems = Ref.ObjectRef<List<Any>>()
                            favoriteItems.element =
                                item.lastPlayedAndFavoriteGamesList.filterIsInstance<FavoriteSection>()
                                    .flatMap { it.favoriteGames }

                            // With both lists empty the whole block is hidden and setup stops
                            // here, so no adapters and no tab listener are attached.
                            if (lastPlayedItems.element.isEmpty() && favoriteItems.element.isEmpty()) {
                                rootLayout.visibility = View.GONE
                                slotPageLastPlayedFavoriteTabLayout.visibility = View.GONE
                                headerBinding.root.visibility = View.GONE
                                itemLayout.root.visibility = View.GONE
                                return@run
                            }
                            // Uses the first RecyclerView among the header's views; it throws
                            // NoSuchElementException if there is none.
                            val horizontalRecyclerView =
                                headerBinding.views.first { it is RecyclerView } as RecyclerView
                            // adapter1 shows last-played games, adapter2 shows favorites; the
                            // favorites action also receives adapter1 and the last-played list, so
                            // it can act on both tabs.
                            val adapter1 = LastPlayedAdapter(
                                SlotListener(LastPlayedClickAction(this@apply, item, favoriteItems, 12)),
                                false,
                                0
                            )
                            val adapter2 = LastPlayedAdapter(
                                SlotListener(
                                    FavoritesClickAction(
                                        this@apply,
                                        item,
                                        favoriteItems,
                                        adapter1,
                                        lastPlayedItems,
                                        1
                                    )
                                ),
                                false,
                                0
                            )
                            // Runs before any list is submitted, with both shared lists passed in.
                            EmptyStateViewHolder.updateEmptyState(lastPlayedItems, this@apply, favoriteItems, 0)
                            horizontalRecyclerView.adapter = adapter1
                            // The last-played tab is shown first, so its adapter is attached and
                            // filled at creation.
                            adapter1.submitList(lastPlayedItems.element as List<SlotListModel>)

                            // Switches the horizontal list between last played and favorite games
                            slotPageLastPlayedFavoriteTabLayout.addOnTabSelectedListener(
                                LastPlayedTabListener(
                                    horizontalRecyclerView,
                                    adapter1,
                                    lastPlayedItems,
                                    adapter2,
                                    favoriteItems,
                                    this@apply
                                )
                            )
                        }
                    }
                }
            }
            R.layout.item_promo -> {
                // Inflated without DataBindingUtil and bound through IconTextBinding.bind; bind()
                // takes no item, so no SlotsEmptyItem data reaches the view, and onBindViewHolder
                // calls bind() again.
                val binding = IconTextBinding.bind(inflater.inflate(viewType, parent, false))
                PromoViewHolder(binding).apply {
                    bind()
                }
            }
            R.layout.item_jckpt -> {
                val binding: BasePagerBinding =
                    DataBindingUtil.inflate<BasePagerBinding>(inflater, viewType, parent, false)
                // The fragment manager and lifecycle given to this adapter are passed through the
                // holder to JackpotPagerAdapter.
                FragmentHostViewHolder(binding, fragment, lifecycle).apply {
                    (items.first {
                        it.viewType == 2
                    } as SlotPageJackPotItem).let { jackpotItems ->
                        binding.run {
                            // An unchecked cast of the jackpot item collection to the ArrayList
                            // type the pager adapter takes.
                            viewPager.adapter = JackpotPagerAdapter(
                                fragment,
                                jackpotItems.jackPotItem as ArrayList<com.belbetor.features.bottomNavigation.slots.jackpot.models.SlotPageJackpotResponseModel>,
                                lifecycle
                            )
                            // The indicator is attached before the empty check, so it is wired
                            // even when the pager has no pages and is then collapsed.
                            dotsIndicator.setViewPager2(viewPager)
                            val dotIndicatorView = layout
                            // An empty jackpot list collapses `layout` to zero height so the
                            // section takes no space.
                            if (jackpotItems.jackPotItem.isEmpty()) {
                                dotIndicatorView.layoutParams.height = 0
                                dotIndicatorView.visibility = View.GONE
                                dotIndicatorView.collapse()
                            }
                            viewPager.offscreenPageLimit = 1
                            // With clipToPadding off, neighbouring pages can be drawn in the
                            // pager's padding area.
                            viewPager.clipToPadding = false
                        }
                    }
                }
            }
            R.layout.item_buttons -> {
                val binding: RecommendedGamesBinding =
                    RecommendedGamesBinding.inflate(inflater, parent)
                PlaceholderViewHolder(binding).apply {
                    (items.first { it.viewType == 3 } as RecommendedGamesItem)
                        .let { recommendedItems ->
                            binding.run {
                                // An empty recommendation list collapses the section; otherwise
                                // the row adapter and the see-all button are set up.
                                if (recommendedItems.recommendedGamesList.isEmpty()) {
                                    recGamesConstraint.visibility = View.GONE
                                    recGamesConstraint.layoutParams.height = 0
                                    recGamesConstraint.collapse()
                                } else {
                                    MultiTypeListAdapter(
                                        ClickCallbackHolder(0, ItemClickAction(
                                            14, this@apply, recommendedItems
                                        )),
                                        recommendedItems.recommendedGamesList as ArrayList<SlotListModel>
                                    )
                                        .apply {
                                            recGamesRecyclerView.adapter = this
                                            recGamesRecyclerView.setInfinite(isInfinite = true)
                                            recGamesRecyclerView.setAlpha(isAlpha = true)
                                        }
                                    seeAllButton.setOnClickListener(SimpleClickListener(4))
                                }
                            }
                        }
                }
            }
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    /**
     * Saves the provider list's scroll state before the holder is reused, keyed by the viewType of
     * the item now at that position; a holder that no longer has a position (NO_POSITION) saves
     * nothing.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)

        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition != RecyclerView.NO_POSITION) {
            when (holder) {
                is CountedViewHolder -> {
                    val recyclerView = holder.binding.listView
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null) {
                        // Looked up in the current items, so the key follows the list as it is
                        // now, not as it was when the holder was bound.
                        val itemsList = items[adapterPosition].viewType
                        // Save the scroll state
                        savedStates[itemsList] = layoutManager.onSaveInstanceState()
                    }
                }
                else -> {
                }
            }
        }
    }
}
