/*
 * Backs a RecyclerView in one of two modes chosen by the constructor: rows of title, subtitle and
 * icon tied to a PlayerControlView, or a casino page built from mixed section items. Every field
 * is typed Any? and cast according to kind, so each override branches on kind first, and reading a
 * field under the wrong mode throws ClassCastException. In page mode the view type is a layout id.
 * onCreateViewHolder fills most holders from the first payload item with a matching stateKind,
 * while onBindViewHolder rebinds only the header, game, empty-state and sections rows. The
 * providers list saves its inner scroll state into aux when recycled and restores it on bind.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.slots.SlotListener
import app.text.ComposeLambdaWrapper
import app.home.ClickCallbackHolder
import app.home.MultiActionFunction
import app.home.MultiTypeListAdapter
import app.slots.CallbackHolder
import app.slots.LastPlayedAdapter
import app.slots.VendorAdapter
import app.slots.VendorListAdapter
import app.R
import app.casino.CasinoListState as CasinoPageListData
import app.casino.CasinoCategoriesItem
import app.casino.CasinoGameHeader
import app.casino.CasinoGameListItem
import app.casino.CasinoListEmptyState
import app.casino.CasinoPageLastPlayedSection
import app.casino.CasinoPagePromotionItem
import app.casino.CasinoProvidersItem
import app.casino.CasinoSectionsItem
import app.casino.handlers.CasinoEventHandler
import app.dispatch5.BaseViewHolder
import app.dispatch5.BannerViewHolder
import app.dispatch5.CardViewHolder
import app.dispatch5.CaseDispatcher
import app.dispatch5.GameViewHolder
import app.dispatch5.GridSpanLookup
import app.dispatch5.ImageTextViewHolder
import app.dispatch5.ImageViewHolder
import app.dispatch5.PlaceholderViewHolder
import app.dispatch5.RecyclerViewHolder
import app.dispatch5.TextViewHolder
import app.databinding.AbstractHeaderBinding
import app.databinding.AbstractListBinding
import app.databinding.RecyclerBinding3 as CategoriesListBinding
import app.databinding.IconTextBinding
import app.databinding.PagerBinding
import app.databinding.RecyclerBinding
import app.databinding.TextListBinding as SectionsBinding
import app.databinding.HeaderBinding
import api.model.game.SlotProvidersListModel
import promoclicks.PromotionClickListener
import net.rallazo.TaggedAdapter
import promotion.PromoItemDecoration
import androidx.media3.common.Player
import transformers.PageTransformers

class PageListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: text rows of a PlayerControlView, 1: casino page sections
    val kind: Int

    // titles (kind 0) or the shared view pool (kind 1)
    val source: Any?

    // subtitles (kind 0) or saved layout manager states by section (kind 1)
    val aux: Any?

    // icons (kind 0) or page items (kind 1)
    var payload: Any?

    // the player view (kind 0) or the event handler (kind 1)
    var host: Any?

    constructor(pool: RecyclerView.RecycledViewPool) : super() {
        // Page mode starts with no items and no handler. payload and host are vars the owner sets
        // later, and getItemCount reports 0 until payload is replaced.
        kind = 1
        source = pool
        payload = emptyList<Any>()
        // Maps a section's stateKind to the Parcelable its inner layout manager saved.
        // onViewRecycled writes it and onBindViewHolder reads it.
        aux = HashMap<Int, Any?>()
        host = null
    }

    constructor(
        player: PlayerControlView,
        titles: Array<String>,
        icons: Array<Drawable?>
    ) : super() {
        // icons is indexed by row position in onBindViewHolder, so it needs at least titles.size
        // entries; with fewer, binding a later row throws ArrayIndexOutOfBoundsException.
        kind = 0
        source = titles
        payload = icons
        host = player
        // Subtitles start all null, so every row hides its subtitle until some code writes a
        // string into this array and the row is bound again.
        aux = arrayOfNulls<String>(titles.size)
    }

    /**
     * Decides from the attached player's reported commands whether row index is usable. With no
     * player every row is false. Row 0 needs command 13, row 1 needs both 30 and 29, and rows 2
     * and up are always true. Only valid in player mode, since host is cast to PlayerControlView.
     */
    fun isSectionAvailable(index: Int): Boolean {
        val player = host as PlayerControlView
        val state: Player? = player.player

        return when {
            state == null -> false
            index == 0 -> state.isCommandAvailable(13)
            index == 1 -> state.isCommandAvailable(30) && (player.player as Player).isCommandAvailable(29)
            else -> true
        }
    }

    /**
     * Player mode counts titles only, so the icon and subtitle arrays are read by title position.
     */
    override fun getItemCount(): Int = when (kind) {
        0 -> (source as Array<*>).size
        else -> (payload as List<*>).size
    }

    /**
     * Page mode derives the id from the item's hashCode. Items with equal hashCodes share an id,
     * and an item whose hash changes gets a new one.
     */
    override fun getItemId(position: Int): Long = when (kind) {
        0 -> position.toLong()
        else -> ((payload as List<CasinoPageListData>)[position]).hashCode().toLong()
    }

    /**
     * In player mode every row gets the default type from super. onCreateViewHolder ignores
     * viewType there, so all rows share one layout.
     */
    override fun getItemViewType(position: Int): Int = when (kind) {

        // The view type is the layout resource id, and onCreateViewHolder switches on the same
        // ids. Every CasinoPageListData subtype must appear here; any other one throws.
        1 -> when (((payload as List<CasinoPageListData>)[position]) as CasinoPageListData) {

            is CasinoListEmptyState -> R.layout.item_promo
            is CasinoPageLastPlayedSection -> R.layout.casino_page_last_played_list_item
            is CasinoGameHeader -> R.layout.casino_page_section_header_item
            is CasinoCategoriesItem -> R.layout.casino_page_categories_list_item
            is CasinoSectionsItem -> R.layout.casino_page_sections_list_item
            is CasinoGameListItem -> R.layout.casino_page_game_item
            is CasinoPagePromotionItem -> R.layout.layout_promotion_item
            is CasinoProvidersItem -> R.layout.casino_page_providers_list_item
            else -> throw NoWhenBranchMatchedException()
        }

        else -> super.getItemViewType(position)
    }

    override fun onAttachedToRecyclerView(view: RecyclerView) {

        when (kind) {

            1 -> {
                super.onAttachedToRecyclerView(view)
                // Page mode replaces any layout manager the RecyclerView already had with a
                // two-column grid. GridSpanLookup, given this adapter, sets how many of the two
                // spans each row takes.
                view.setLayoutManager(
                    GridLayoutManager(
                        view.context,
                        2
                    ).apply {
                        spanSizeLookup = GridSpanLookup(this@PageListAdapter, 0)
                    }
                )
            }

            else -> super.onAttachedToRecyclerView(view)
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        when (kind) {

            0 -> {
                val vh = holder as PaymentApiService
                // A row the player cannot serve is sized 0 by 0 rather than removed, so positions
                // stay aligned with the titles array. With no player attached, every row collapses
                // but still counts.
                if (isSectionAvailable(position))
                    vh.itemView.layoutParams =
                        RecyclerView.LayoutParams(-1, -2)
                else
                    vh.itemView.layoutParams =
                        RecyclerView.LayoutParams(0, 0)

                val title = vh.title
                val icon = vh.icon
                val subtitle = vh.subtitle

                title.setText(
                    (source as Array<String>)[position]
                )

                // A null subtitle hides the view and a non-null one shows it, so a reused row
                // never keeps an earlier row's subtitle.
                val subtitleText =
                    (aux as Array<String?>)[position]
                if (subtitleText == null)
                    subtitle.visibility = 8
                else {
                    subtitle.visibility = View.VISIBLE
                    subtitle.setText(subtitleText)
                }

                val drawable =
                    (payload as Array<Drawable?>)[position]
                // The icon follows the same null rule as the subtitle.
                if (drawable == null)
                    icon.visibility = 8
                else {
                    icon.visibility = View.VISIBLE
                    icon.setImageDrawable(drawable)
                }
            }

            else -> {
                val itemHolder = holder as BaseViewHolder
                // The handler is pushed onto the holder on every bind and may be null. A host set
                // after holders were created reaches each of them on its next bind.
                itemHolder.handler = host as CasinoEventHandler?
                val data =
                    (payload as List<CasinoPageListData>)[position]

                // Restores the providers list's inner scroll state, keyed by the item's stateKind,
                // before the early return below skips the rest of binding for this holder type. If
                // nothing was saved for that key, nothing is restored.
                if (itemHolder is TextViewHolder)
                    (aux as HashMap<Int, Any?>)[data.stateKind]?.let { itemHolder.binding.list.layoutManager?.onRestoreInstanceState(it as Parcelable) }

                // These holders get their content only in onCreateViewHolder, so binding changes
                // nothing else for them.
                when (itemHolder) {
                    is ImageViewHolder, is BannerViewHolder, is TextViewHolder, is PlaceholderViewHolder
                    -> return

                    is ImageTextViewHolder -> {
                        // Header and game holders were already bound at creation to the first item
                        // of their stateKind. This rebind with the item at this position makes
                        // each row show its own data.
                        val game = data as CasinoGameHeader
                        itemHolder.bind(game)
                    }

                    is GameViewHolder -> {
                        val game = data as CasinoGameListItem
                        itemHolder.bind(game)
                    }

                    is CardViewHolder -> {
                        // The cast only checks the item type and throws on a mismatch. The image
                        // and text set here are fixed resources that do not depend on the item.
                        data as CasinoListEmptyState

                        itemHolder.binding.apply {
                            imageView.setImageResource(R.drawable.empty_rgs)
                            subtitleView.setText(R.string.game_type_description)
                        }
                    }

                    is RecyclerViewHolder -> {
                        val section = data as CasinoSectionsItem
                        itemHolder.bind(section)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        when (kind) {

            0 -> {
                // Player mode inflates the same row layout for every viewType, using the player's
                // context, and the holder keeps a reference to the player.
                val player = host as PlayerControlView
                val view =
                    LayoutInflater.from(
                        player.context
                    ).inflate(
                        R.layout.item_payments,
                        parent,
                        false
                    )
                return PaymentApiService(player, view)
            }

            else -> {
                val inflater =
                    LayoutInflater.from(parent.context)
                // Every page-mode branch fetches its content with first over payload for a fixed
                // stateKind, which throws NoSuchElementException when no item has that stateKind.
                // Categories, providers, last played and promotion content is set only here, so
                // later payload changes reach them only through newly created holders. result
                // cannot stay null, because the else branch throws.
                var result: BaseViewHolder? = null

                when (viewType) {

                    R.layout.casino_page_categories_list_item -> {
                        val binding = DataBindingUtil.inflate<CategoriesListBinding>(
                            inflater,
                            R.layout.casino_page_categories_list_item,
                            parent,
                            false
                        )

                        val holder = PlaceholderViewHolder(binding)
                        result = holder

                        // Categories expect the stateKind 3 item to be a CasinoCategoriesItem. Its
                        // slotCategoriesItem list is submitted once to a nested VendorListAdapter,
                        // built around MultiActionFunction with this holder and item.
                        val state = (payload as List<CasinoPageListData>).first { it.stateKind == 3 } as CasinoCategoriesItem

                        holder.binding.recyclerView.apply {
                            val handle = MultiActionFunction(29, holder, state)
                            val vendorAdapter = VendorListAdapter(CallbackHolder(0, handle as (String) -> Unit), this)
                            adapter = vendorAdapter
                            vendorAdapter.submitList(state.slotCategoriesItem)
                        }
                    }

                    R.layout.casino_page_sections_list_item -> {

                        // The sections view type inflates the section container layout.
                        val binding = DataBindingUtil.inflate<SectionsBinding>(
                            inflater,
                            R.layout.item_settings_section_container,
                            parent,
                            false
                        )

                        // Each sections holder's nested list shares the pool passed to the
                        // page-mode constructor.
                        val holder =
                            RecyclerViewHolder(
                                binding,
                                source as RecyclerView.RecycledViewPool
                            )
                        result = holder

                        // Sections holders are bound here to the first stateKind 7 item, then
                        // again in onBindViewHolder to the item at their position.
                        val state =
                            (payload as List<CasinoPageListData>).first { it.stateKind == 7 } as CasinoSectionsItem
                        holder.bind(state)

                    }

                    R.layout.casino_page_providers_list_item -> {

                        val binding = DataBindingUtil.inflate<RecyclerBinding>(
                            inflater,
                            R.layout.casino_page_providers_list_item,
                            parent,
                            false
                        )

                        val holder = TextViewHolder(binding)
                        result = holder


                        // Providers holders are TextViewHolder, the only type whose scroll state
                        // is saved and restored by stateKind.
                        val state =
                            (payload as List<CasinoPageListData>).first { it.stateKind == 2 } as CasinoProvidersItem

                        holder.binding.list.apply {
                            val handle = CaseDispatcher(1, holder, state)
                            val vendorAdapter = VendorAdapter(ClickCallbackHolder(1, handle), this)
                            adapter = vendorAdapter
                            // Each provider is copied into a SlotProvidersListModel, with a null
                            // name turned into an empty string and 0 passed as the third argument.
                            vendorAdapter.submitList(state.providersItem.mapTo(ArrayList()) { SlotProvidersListModel(it.id, it.name ?: "", 0, it.icon) })
                        }
                    }

                    R.layout.casino_page_last_played_list_item -> {
                        val binding = DataBindingUtil.inflate<AbstractListBinding>(
                            inflater,
                            R.layout.casino_page_last_played_list_item,
                            parent,
                            false
                        )

                        val holder =
                            BannerViewHolder(binding)
                        result = holder

                        // Last played takes lastPlayedGames from the first stateKind 1 item once.
                        // This holder returns early in onBindViewHolder, so rebinding never
                        // changes the list.
                        val state =
                            (payload as List<CasinoPageListData>).first { it.stateKind == 1 } as CasinoPageLastPlayedSection

                        holder.binding.recycler.apply {
                            val handle = ComposeLambdaWrapper(6, holder, state)
                            val lastPlayedAdapter = LastPlayedAdapter(
                                SlotListener(handle),
                                true,
                                2
                            )
                            adapter = lastPlayedAdapter
                            lastPlayedAdapter.submitList(state.lastPlayedGames)
                        }
                    }

                    R.layout.item_promo -> {
                        // Unlike the other branches, the empty-state row inflates the view first
                        // and then attaches it with IconTextBinding.bind.
                        val binding =
                            IconTextBinding.bind(
                                inflater.inflate(
                                    R.layout.item_promo,
                                    parent,
                                    false
                                )
                            )

                        val holder =
                            CardViewHolder(binding)
                        result = holder

                        // The lookup only requires a stateKind 6 item to exist. The content shown
                        // is fixed and is set again on every bind.
                        val state =
                            (payload as List<CasinoPageListData>).first { it.stateKind == 6 } as CasinoListEmptyState
                        holder.binding.apply {
                            imageView.setImageResource(R.drawable.empty_rgs)
                            subtitleView.setText(R.string.game_type_description)
                        }
                    }

                    R.layout.casino_page_section_header_item -> {

                        val binding =
                            DataBindingUtil.inflate<HeaderBinding>(
                                inflater,
                                R.layout.casino_page_section_header_item,
                                parent,
                                false
                            )

                        val holder =
                            ImageTextViewHolder(binding)
                        result = holder

                        val state =
                            (payload as List<CasinoPageListData>).first { it.stateKind == 4 } as CasinoGameHeader
                        holder.bind(state)
                    }

                    R.layout.casino_page_game_item -> {

                        val binding =
                            DataBindingUtil.inflate<AbstractHeaderBinding>(
                                inflater,
                                R.layout.casino_page_game_item,
                                parent,
                                false
                            )

                        val holder =
                            GameViewHolder(binding)
                        result = holder

                        val state =
                            (payload as List<CasinoPageListData>).first { it.stateKind == 5 } as CasinoGameListItem
                        holder.bind(state)
                    }

                    R.layout.layout_promotion_item
                    -> {

                        val binding =
                            DataBindingUtil.inflate<PagerBinding>(
                                inflater,
                                R.layout.layout_promotion_item,
                                parent,
                                false
                            )


                        val holder =
                            ImageViewHolder(binding)
                        result = holder

                        val state =
                            (payload as List<CasinoPageListData>).first { it.stateKind == 0 } as CasinoPagePromotionItem
                        val banners = state.promotionItem

                        // With no banners, the pager height becomes 0 and the container is gone,
                        // so the row takes no visible space but keeps its position.
                        if (banners.isEmpty()) {

                            val view = holder.binding

                            view.promotionViewPager.apply {
                                layoutParams.height = 0
                            }

                            view.promotionItemConstraint.visibility = View.GONE
                        } else {

                            val view = holder.binding

                            val pager = view.promotionViewPager
                            val indicator = view.wormDotsIndicator

                            val handle = CaseDispatcher(0, holder, state)
                            val wrapper = PromotionClickListener(handle)

                            pager.adapter = MultiTypeListAdapter(wrapper, banners)
                            pager.offscreenPageLimit = 1
                            val decoration = PromoItemDecoration(pager.context)
                            // The decoration is added only when the pager has none, so it is never
                            // stacked twice on the same pager.
                            if (pager.itemDecorationCount == 0) {
                                pager.addItemDecoration(decoration)
                            }
                            pager.setPageTransformer(
                                PageTransformers.create(
                                    pager.context
                                )
                            )

                            // The dots indicator is attached only when there are two or more
                            // banners. A single banner hides it.
                            if (banners.size > 1)
                                indicator.setViewPager2(pager)
                            else
                                indicator.setVisibility(View.GONE)

                        }

                    }

                    else
                    -> throw IllegalArgumentException(
                        "Invalid ViewType Provided"
                    )
                }

                return result!!
            }
        }

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        when (kind) {

            1 -> {
                val h = holder as BaseViewHolder
                super.onViewRecycled(h)
                val adapterPosition =
                    h.bindingAdapterPosition
                // A position of -1 means the holder no longer maps to an item, so payload cannot
                // be indexed. Only TextViewHolder rows, the providers list, have state saved.
                if (adapterPosition == -1 || h !is TextViewHolder)
                    return
                val layoutManager =
                    h.binding.list.layoutManager
                if (layoutManager == null) {
                    return
                }
                val hashMap = aux as HashMap<Int, Any?>
                val stateKind =
                    (payload as List<CasinoPageListData>)[adapterPosition].stateKind
                // There is one saved entry per stateKind. For example, recycling a providers row
                // at position 4 with stateKind 2 overwrites aux[2], and the next TextViewHolder
                // bound to any stateKind 2 item restores that state.
                hashMap[stateKind] = layoutManager.onSaveInstanceState()
            }

            else -> {
                super.onViewRecycled(holder)
            }
        }

    }

}
