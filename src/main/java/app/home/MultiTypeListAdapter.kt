/*
 * Drives several unrelated RecyclerView lists from one adapter, choosing behavior by an integer
 * mode fixed at construction: home sections (0), slot rows (1), recommended images (2),
 * personalization rows (3), profile rows (4), account rows (5) and promotion pages (6 or any other
 * value). Two untyped fields hold the list and its callback, in a per-mode order, and the
 * overrides cast them by mode. Modes 0, 4 and 5 map item classes to numbers that
 * onCreateViewHolder matches and inflates. Home sections are set up mostly at creation: each finds
 * its item by id and attaches nested adapters, some of them new instances of this class fed
 * through asSlots.
 */
package app.home

import androidx.viewbinding.ViewBindings
import app.viewholder.AccountDividerViewHolder
import app.viewholder.ItemBindingHolder as AccountInfoViewHolder
import app.viewholder.DataBindingHolder as AccountTitleViewHolder
import app.viewholder.AccountViewHolderBase
import app.userinfo.AccountDividerItem
import app.userinfo.AccountInformationViewItem
import app.userinfo.AccountTitleItem
import app.userinfo.UserInfo
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindingholders.GroupBinding
import bindingholders.RecommendedGamesBinding
import app.belbetor.callbacks.MultiActionLambda
import app.belbetor.callbacks.MyAccountLambdaDispatcher
import app.analytics5.ServiceWrapper
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import cosmobinding.CosmoProgressBinding
import databinding.AccountDividerBinding
import databinding.AccountInfoBinding
import databinding.AccountTitleBinding
import databinding.CosmoHeaderBinding
import databinding.OtherGamesBinding
import databinding.PersonalizationItemBinding
import databinding.PointLabelBinding
import databinding.ProfileHubBinding
import databinding.ProfileTitleBinding
import databinding.ProfileUserBinding
import databinding.PromotionItemBinding
import databinding.PromotionsBinding
import app.databinding.TabsBinding
import emptystate.EmptyStateBinding
import errors.UnexpectedStateException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.callbacks3.HomeActionHandler
import app.home.model.CosmoItem
import app.home.model.HomeAction
import app.home.model.HomePagePromotionItem
import app.home.model.LastPlayedAndMostPlayedGamesItem
import app.home.model.LastPlayedSection
import app.home.model.MostPlayedSection
import app.home.model.OnlyAppItem
import app.home.model.OnlyAppPromosSection
import app.home.model.OnlyAppSlotsSection
import app.home.model.OtherGamesItem
import app.home.model.OtherGamesListItem
import app.home.model.RecommendedGamesListItem
import app.home.model.TopGamesListItem
import app.home.model.TopGamesItem
import topgames.TopGameClickListener as SingleUseCallbackA
import topgames.ParentItemClickListener
import app.home.model.TopMatchesListItem
import app.binding.slot.SlotItemBinding
import app.section.OnlyAppSectionBinding
import app.viewholder.ItemBindingHolder
import personalization.HomePersonalizationItem
import app.adapter.DefaultViewHolder
import app.adapter.HubViewHolder
import app.adapter.PageViewHolder
import app.adapter.BindingViewHolder
import app.dispatch2.LambdaDispatcher
import profile.ui.ProfilePageHubItem
import profile.ui.ProfilePageItem
import profiledata.ProfilePageTitleItem
import profile.ui.ProfilePageUserItem
import promoclicks.PromotionClickListener
import promotion.PromoItemDecoration
import promotion.PromotionTouchListener
import promotion.PromotionViewHolder
import app.model.promotion.PromotionItem
import app.slots.LastPlayedAdapter
import api.model.game.SlotListModel
import support.DimensionUtils
import transformers.PageTransformers
import viewutils.ViewUtils
import java.util.Locale

/**
 * Extends the adapter over the base ViewHolder type because the holder class depends on both the
 * mode and the item. A field holding the wrong type for its mode surfaces as a ClassCastException
 * at the first cast that reads it, not at construction.
 */
class MultiTypeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The mode. Inside onCreateViewHolder a parameter with the same name shadows it, so that
     * method reads the mode as this.viewType and the per-item type as plain viewType; swapping the
     * two would route items through the wrong branch.
     */
    @JvmField
    val viewType: Int

    /**
     * Holds the list in modes 0, 3 and 5, but the callback in modes 1, 2, 4 and 6; in mode 4 it is
     * the LambdaDispatcher handed to each profile holder. Only viewType decides which role it
     * plays, so code that assigns it must match the mode.
     */
    @JvmField
    var items: Any? = null

    /**
     * Holds the callback in modes 0, 3 and 5 (a HomeActionHandler in mode 0, a
     * MyAccountLambdaDispatcher in mode 5) and the list in modes 1, 2, 4 and 6.
     */
    @JvmField
    var listener: Any? = null

    /** The callers' names for [items] and [listener]. */
    var source: Any?
        get() = items
        set(value) { items = value }

    /**
     * Writes go straight to listener, so assigning extra in mode 0 changes the handler that the
     * next onBindViewHolder gives a home holder, while holders already bound keep the earlier one
     * until they are bound again.
     */
    var extra: Any?
        get() = listener
        set(value) { listener = value }

    /** Mode 4's name for [items]: the profile rows' click listener. */
    var onItemClick: Any?
        get() = items
        set(value) { items = value }

    /**
     * Sets only the mode and leaves items and listener null. Modes 0, 4 and 5, which no other
     * constructor sets, need their list field assigned before the adapter is attached, because
     * getItemCount casts it to a non-null type; their callback field may stay null, since the bind
     * code casts it to a nullable type.
     */
    constructor(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * Mode 3: the list goes into items and the click lambda into listener, matching the field
     * names.
     */
    constructor(items: ArrayList<HomePersonalizationItem>, clickListener: MultiActionLambda?) {
        this.viewType = 3
        this.items = items
        this.listener = clickListener
    }

    /**
     * Mode 1: the callback lands in items and the list in listener, the reverse of mode 3;
     * onBindViewHolder reads the rows from listener.
     */
    constructor(slotItemClickListener: ServiceWrapper, slotsList: List<SlotListModel>) {
        this.viewType = 1
        this.items = slotItemClickListener
        this.listener = slotsList
    }

    /**
     * Mode 2: same field layout as mode 1; the recommended carousel in the home branch below
     * builds one of these.
     */
    constructor(
        clickListener: ClickCallbackHolder,
        recGamesList: ArrayList<SlotListModel>,
    ) {
        this.viewType = 2
        this.items = clickListener
        this.listener = recGamesList
    }

    /**
     * Mode 6, used for the promotion pager. getItemCount, onCreateViewHolder and onBindViewHolder
     * reach it through their else branches, so any mode number outside 0 to 5 behaves the same
     * way.
     */
    constructor(clickListener: PromotionClickListener, promotionItem: List<PromotionItem>) {
        this.viewType = 6
        this.items = clickListener
        this.listener = promotionItem
    }

    /**
     * Returns a per-item number only in modes 0, 4 and 5, where that number is what
     * onCreateViewHolder matches and passes to the inflater; other modes return the base value.
     * For example a CosmoItem at position 0 yields 2131558578, which the home branch inflates
     * directly. ProfilePageTitleItem and NoOpEvent share one number, so both get the same holder
     * and onBindViewHolder tells them apart. An item of any other class throws
     * UnexpectedStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            3 -> super.getItemViewType(position)
            1 -> super.getItemViewType(position)
            0 -> when ((items as List<HomeAction>)[position]) {
                is CosmoItem -> 2131558578
                is HomePagePromotionItem -> 2131558623
                is LastPlayedAndMostPlayedGamesItem -> 2131558518
                is RecommendedGamesListItem -> 2131558625
                is OtherGamesListItem -> 2131558611
                is OnlyAppItem -> 2131558610
                is TopGamesListItem -> 2131558656
                is TopMatchesListItem -> 2131558660
                else -> throw UnexpectedStateException(0)
            }

            // Profile mode reads its rows from listener, since items holds its callback.
            4 -> when ((listener as List<ProfilePageItem>)[position]) {
                is ProfilePageHubItem -> 2131558544
                is ProfilePageTitleItem, is profile.ui.NoOpEvent -> 2131558545
                is ProfilePageUserItem -> 2131558759
                else -> throw UnexpectedStateException(0)
            }
            // Account mode reads its rows from items, with the dispatcher in listener.
            5 -> when ((items as List<AccountInformationViewItem>)[position]) {
                is AccountTitleItem -> 2131558430
                is AccountDividerItem -> 2131558429
                is UserInfo -> 2131558431
                else -> throw UnexpectedStateException(0)
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Mode 0 derives ids from each HomeAction's hashCode, so an item keeps its id while its hash
     * is unchanged, and two items with equal hashes share an id. RecyclerView consults these ids
     * only when stable ids are enabled; the other modes fall back to the base implementation.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            3 -> super.getItemId(position)
            1 -> super.getItemId(position)
            0 -> (items as List<HomeAction>)[position].hashCode().toLong()
            else -> super.getItemId(position)
        }
    }

    /**
     * Reads the size from whichever field holds the list for the mode: listener in modes 1, 2, 4
     * and the else branch, items in modes 0, 3 and 5. A null list field throws here.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            3 -> (items as ArrayList<HomePersonalizationItem>).size
            1 -> (listener as List<SlotListModel>).size
            0 -> (items as List<HomeAction>).size
            2 -> (listener as ArrayList<SlotListModel>).size
            4 -> (listener as List<ProfilePageItem>).size
            5 -> (items as List<AccountInformationViewItem>).size
            else -> (listener as List<PromotionItem>).size
        }
    }

    /**
     * Builds the holder from the mode (this.viewType) and, in modes 0, 4 and 5, from the per-item
     * type parameter. Apart from the cosmo card, mode 0 fills its sections here rather than in
     * onBindViewHolder, so those holders reflect the list as it was when they were created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (this.viewType) {
            // Mode 3 inflates one layout through DataBindingUtil and wraps it; onBindViewHolder
            // later writes the title and icon.
            3 -> {
                ItemBindingHolder(
                    PersonalizationItemBinding(androidx.databinding.DataBindingUtil.inflate<app.databinding.IconTitleBinding>(inflater, 2131558542, parent, false)),
                )
            }
            1 -> {
                // Looks up the slot item's views, failing on the first missing one
                val view = inflater.inflate(2131558740, parent, false)
                val image = ViewBindings.findChildViewById<View>(view, 2131362478) as ShapeableImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362478))
                if (ViewBindings.findChildViewById<View>(view, 2131362479) as LinearLayoutCompat? == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362479))
                }
                val firstText = ViewBindings.findChildViewById<View>(view, 2131362482) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362482))
                val secondText = ViewBindings.findChildViewById<View>(view, 2131362489) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362489))
                val button = ViewBindings.findChildViewById<View>(view, 2131362847) as MaterialButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362847))
                // The binding keeps the image, both texts and the button; the LinearLayoutCompat
                // is only checked for presence and is not stored.
                val binding = SlotItemBinding(view as ConstraintLayout, image, firstText, secondText, button, 15)
                // The holder receives this adapter, which onBindViewHolder reads back as
                // slotHolder.adapter and hands to each row's click listeners.
                SlotViewHolder(this, binding)
            }
            0 -> {
                // Matches the per-item type from getItemViewType, not the mode.
                when (viewType) {

                    2131558578 -> {
                        // Looks up the cosmo layout's views, failing on the first missing one
                        val view = inflater.inflate(2131558578, parent, false)
                        // These two image ids are only checked for presence; nothing from them
                        // reaches the binding.
                        if (ViewBindings.findChildViewById<View>(view, 2131362223) as ShapeableImageView? == null) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362223))
                        }
                        if (ViewBindings.findChildViewById<View>(view, 2131362224) as ShapeableImageView? == null) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362224))
                        }
                        val progressView = ViewBindings.findChildViewById<View>(view, 2131362229)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362229))
                        // The progress block's root must be a ConstraintLayout, and its children
                        // are looked up inside it rather than in the whole card.
                        val progressLayout = progressView as ConstraintLayout
                        val progressBar = ViewBindings.findChildViewById<View>(progressView, 2131362227) as ProgressBar?
                            ?: throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131362227))
                        val progressLabel = ViewBindings.findChildViewById<View>(progressView, 2131362228) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131362228))
                        val pointAView = ViewBindings.findChildViewById<View>(progressView, 2131362659) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131362659))
                        // Each point is a single text view, so PointLabelBinding gets the same
                        // view as both its root and its label.
                        val pointA = PointLabelBinding(pointAView, pointAView, 0)
                        val pointBView = ViewBindings.findChildViewById<View>(progressView, 2131362660) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131362660))
                        val pointB = PointLabelBinding(pointBView, pointBView, 0)
                        val pointCView = ViewBindings.findChildViewById<View>(progressView, 2131362661) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131362661))
                        val pointC = PointLabelBinding(pointCView, pointCView, 0)
                        val pointDView = ViewBindings.findChildViewById<View>(progressView, 2131362662) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131362662))
                        val pointD = PointLabelBinding(pointDView, pointDView, 0)
                        val pointEView = ViewBindings.findChildViewById<View>(progressView, 2131362663) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131362663))
                        val pointE = PointLabelBinding(pointEView, pointEView, 0)
                        if (ViewBindings.findChildViewById<View>(progressView, 2131362966) as MaterialTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131362966))
                        }
                        if (ViewBindings.findChildViewById<View>(progressView, 2131362967) as MaterialTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131362967))
                        }
                        val pointZeroView = ViewBindings.findChildViewById<View>(progressView, 2131363839) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131363839))
                        val pointZero = PointLabelBinding(pointZeroView, pointZeroView, 0)
                        if (ViewBindings.findChildViewById<View>(progressView, 2131363840) as MaterialTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131363840))
                        }
                        if (ViewBindings.findChildViewById<View>(progressView, 2131363841) as MaterialTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131363841))
                        }
                        if (ViewBindings.findChildViewById<View>(progressView, 2131363842) as MaterialTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131363842))
                        }
                        if (ViewBindings.findChildViewById<View>(progressView, 2131363843) as MaterialTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(2131363843))
                        }
                        // Groups the bar, its value label, the five marker labels and the zero
                        // label; ids that were only checked for presence above are not carried
                        // into it.
                        val progressBinding = CosmoProgressBinding(
                            progressLayout,
                            progressBar,
                            progressLabel,
                            pointA,
                            pointB,
                            pointC,
                            pointD,
                            pointE,
                            pointZero,
                            1,
                        )
                        // The header is found in the card, and its two value texts are then looked
                        // up inside the header.
                        val headerView = ViewBindings.findChildViewById<View>(view, 2131362235)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362235))
                        val coinSumValue = ViewBindings.findChildViewById<View>(headerView, 2131362225) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + headerView.resources.getResourceName(2131362225))
                        if (ViewBindings.findChildViewById<View>(headerView, 2131362237) as MaterialTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + headerView.resources.getResourceName(2131362237))
                        }
                        val tryValue = ViewBindings.findChildViewById<View>(headerView, 2131362238) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + headerView.resources.getResourceName(2131362238))
                        val header = CosmoHeaderBinding(headerView as ConstraintLayout, coinSumValue, tryValue, 0)
                        val shipIcon = ViewBindings.findChildViewById<View>(view, 2131362236) as ShapeableImageView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362236))
                        // Unlike the other sections, this card's contents are written in
                        // onBindViewHolder, which reads the progress block through binding.first,
                        // the header through binding.second and shipIcon through binding.third.
                        AmountViewHolder(GroupBinding(11, view as ConstraintLayout, progressBinding, header, shipIcon))
                    }
                    2131558518 -> {
                        val holder = HomeViewHolder(
                            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558518, parent, false) as TabsBinding,
                        )
                        // first throws NoSuchElementException when the list holds no item with id
                        // "last_played", so this section requires that item; the same holds for
                        // each lookup by id in the branches below.
                        val item =
                            (items as Iterable<HomeAction>).first { it.id == "last_played" } as LastPlayedAndMostPlayedGamesItem
                        val binding = holder.binding as TabsBinding
                        // GRAVITY_FILL spreads the tabs across the layout's width.
                        val tabLayout = binding.slotPageLastPlayedFavoriteTabLayout
                        val lastPlayedVIewBinding = binding.headerBinding
                        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                        // getTabAt returns null when there are fewer than two tabs, and then no
                        // text is set.
                        tabLayout.getTabAt(1)?.setText(2132018106)

                        // Joins the games of every LastPlayedSection, and below of every
                        // MostPlayedSection, into one list each; sections of other types are
                        // ignored.
                        val lastPlayedList = item.lastPlayedMostPlayedGamesList
                            .filterIsInstance<LastPlayedSection>()
                            .flatMap { it.lastPlayedGames }
                        val mostPlayedList = item.lastPlayedMostPlayedGamesList
                            .filterIsInstance<MostPlayedSection>()
                            .flatMap { it.mostPlayedGames }
                        // With neither list holding games, the whole block is hidden and the
                        // holder returns before any adapter or tab listener is attached.
                        if (lastPlayedList.isEmpty() && mostPlayedList.isEmpty()) {
                            binding.rootLayout.visibility = View.GONE
                            binding.slotPageLastPlayedFavoriteTabLayout.visibility = View.GONE
                            (lastPlayedVIewBinding.root as ConstraintLayout).visibility = View.GONE
                            binding.itemLayout.root.visibility = View.GONE
                            return holder
                        }
                        // Takes the first RecyclerView among the header binding's views; first
                        // throws when there is none.
                        val rv = lastPlayedVIewBinding.views.first { it is RecyclerView } as RecyclerView
                        // Two separate adapters, one per tab, whose callbacks differ only by the
                        // index 0 or 1 given to PlayedGameCallback, so a click can be told apart
                        // by tab.
                        val adapter = LastPlayedAdapter(
                            app.slots.SlotListener(PlayedGameCallback(holder, item, 0)),
                            false,
                            2,
                        )
                        val secondAdapter = LastPlayedAdapter(
                            app.slots.SlotListener(PlayedGameCallback(holder, item, 1)),
                            false,
                            2,
                        )
                        // The last-played tab is the starting one, so its list decides the first
                        // empty state and fills the recycler; PlayedTabListener then receives the
                        // recycler, both adapters, both lists and the holder.
                        holder.showEmptyState(0, lastPlayedList)
                        rv.adapter = adapter
                        adapter.submitList(asSlots(lastPlayedList))
                        tabLayout.addOnTabSelectedListener(
                            PlayedTabListener(rv, adapter, lastPlayedList, holder, secondAdapter, mostPlayedList),
                        )
                        holder
                    }
                    2131558611 -> {
                        val holder = HomeViewHolder(
                            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558611, parent, false) as OtherGamesBinding,
                        )
                        val item =
                            (items as Iterable<HomeAction>).first { it.id == "other_games" } as OtherGamesListItem
                        val binding = holder.binding as OtherGamesBinding
                        // An empty list hides and collapses the center panel and skips the image
                        // setup.
                        if (item.otherGamesList.isEmpty()) {
                            binding.centerPanel.visibility = View.GONE
                            ViewUtils.collapse(binding.centerPanel)
                            return holder
                        }
                        // Six image views exist, three per panel, so at most six games are shown.
                        // With four games, indices 0 to 3 load an icon and get a click listener,
                        // while views 4 and 5 are hidden.
                        val otherGamesList = item.otherGamesList.take(6)
                        val firstRow = binding.leftPanel
                        val secondRow = binding.rightPanel
                        val firstRowViews =
                            listOf(
                                firstRow.getChildAt(0) as ShapeableImageView,
                                firstRow.getChildAt(1) as ShapeableImageView,
                                firstRow.getChildAt(2) as ShapeableImageView,
                            )
                        val secondRowViews =
                            listOf(
                                secondRow.getChildAt(0) as ShapeableImageView,
                                secondRow.getChildAt(1) as ShapeableImageView,
                                secondRow.getChildAt(2) as ShapeableImageView,
                            )
                        (firstRowViews + secondRowViews).forEachIndexed { index, view ->
                            if (index < otherGamesList.size) {
                                // Each entry is cast to OtherGamesItem; an entry of another type
                                // throws ClassCastException.
                                val game = otherGamesList[index] as OtherGamesItem
                                (Glide.with(view.context)
                                    .load(game.icon)
                                    .placeholder(2131231694) as RequestBuilder<*>)
                                    .into(view)
                                // The click listener gets the holder, the section item and the
                                // tapped game, with index 3.
                                view.setOnClickListener(ActionClickListener(holder, item, game, 3))
                            } else view.visibility = View.GONE
                        }
                        holder
                    }
                    2131558610 -> {
                        // Looks up the only-app layout's views, failing on the first missing one
                        val view = inflater.inflate(2131558610, parent, false)
                        val container = view as LinearLayoutCompat
                        val promosView = ViewBindings.findChildViewById<View>(view, 2131362846)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362846))
                        // The same id is checked here as a LinearLayoutCompat and again in the
                        // slots block as a ConstraintLayout; each lookup is scoped to its own
                        // block.
                        if (ViewBindings.findChildViewById<View>(promosView, 2131362471) as LinearLayoutCompat? == null) {
                            throw NullPointerException("Missing required view with ID: " + promosView.resources.getResourceName(2131362471))
                        }
                        val promosGrid = ViewBindings.findChildViewById<View>(promosView, 2131362748) as LinearLayoutCompat?
                            ?: throw NullPointerException("Missing required view with ID: " + promosView.resources.getResourceName(2131362748))
                        val onePromoLayout = ViewBindings.findChildViewById<View>(promosView, 2131362840) as LinearLayoutCompat?
                            ?: throw NullPointerException("Missing required view with ID: " + promosView.resources.getResourceName(2131362840))
                        val promosAnimation = ViewBindings.findChildViewById<View>(promosView, 2131362843) as LottieAnimationView?
                            ?: throw NullPointerException("Missing required view with ID: " + promosView.resources.getResourceName(2131362843))
                        val promosHeader = ViewBindings.findChildViewById<View>(promosView, 2131362845) as LinearLayoutCompat?
                            ?: throw NullPointerException("Missing required view with ID: " + promosView.resources.getResourceName(2131362845))
                        val promosLogo = ViewBindings.findChildViewById<View>(promosView, 2131362972) as ShapeableImageView?
                            ?: throw NullPointerException("Missing required view with ID: " + promosView.resources.getResourceName(2131362972))
                        val promoTitle = ViewBindings.findChildViewById<View>(promosView, 2131362976) as AppCompatTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + promosView.resources.getResourceName(2131362976))
                        // The constructor positions fix how the code below reads this binding:
                        // primaryView is the promo grid, secondaryView the single-promo layout,
                        // lottieView the animation, onlyAppHeader the header, logoView the logo
                        // and contentView the title text.
                        val promosBinding = OnlyAppSectionBinding(
                            promosView as ConstraintLayout,
                            promosGrid,
                            onePromoLayout,
                            promosAnimation,
                            promosHeader,
                            promosLogo,
                            promoTitle,
                            9,
                        )
                        val slotsView = ViewBindings.findChildViewById<View>(view, 2131362848)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362848))
                        val slotsLabel = ViewBindings.findChildViewById<View>(slotsView, 2131361794) as AppCompatTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + slotsView.resources.getResourceName(2131361794))
                        if (ViewBindings.findChildViewById<View>(slotsView, 2131362471) as ConstraintLayout? == null) {
                            throw NullPointerException("Missing required view with ID: " + slotsView.resources.getResourceName(2131362471))
                        }
                        val seeAllText = ViewBindings.findChildViewById<View>(slotsView, 2131362842) as AppCompatTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + slotsView.resources.getResourceName(2131362842))
                        val slotsAnimation = ViewBindings.findChildViewById<View>(slotsView, 2131362843) as LottieAnimationView?
                            ?: throw NullPointerException("Missing required view with ID: " + slotsView.resources.getResourceName(2131362843))
                        val slotsHeader = ViewBindings.findChildViewById<View>(slotsView, 2131362845) as LinearLayoutCompat?
                            ?: throw NullPointerException("Missing required view with ID: " + slotsView.resources.getResourceName(2131362845))
                        val slotsLogo = ViewBindings.findChildViewById<View>(slotsView, 2131362849) as ShapeableImageView?
                            ?: throw NullPointerException("Missing required view with ID: " + slotsView.resources.getResourceName(2131362849))
                        val slotsRecycler = ViewBindings.findChildViewById<View>(slotsView, 2131362850) as RecyclerView?
                            ?: throw NullPointerException("Missing required view with ID: " + slotsView.resources.getResourceName(2131362850))
                        // In the slots binding the same positions hold other views: primaryView is
                        // the label, secondaryView the see-all text and contentView the recycler,
                        // which is why the code below casts them to different types.
                        val slotsBinding = OnlyAppSectionBinding(
                            slotsView as ConstraintLayout,
                            slotsLabel,
                            seeAllText,
                            slotsAnimation,
                            slotsHeader,
                            slotsLogo,
                            slotsRecycler,
                            10,
                        )
                        // The container is passed as both root and first; promos become second and
                        // slots third.
                        val holder = HomeViewHolder(GroupBinding(12, container, container, promosBinding, slotsBinding))
                        val item = (items as Iterable<HomeAction>).first { it.id == "only_app" } as OnlyAppItem
                        val binding = holder.binding as GroupBinding
                        // Promos from every OnlyAppPromosSection are joined, while only the first
                        // OnlyAppSlotsSection is used, and first throws when there is none.
                        val promosList = item.onlyAppItemsList
                            .filterIsInstance<OnlyAppPromosSection>()
                            .flatMap { it.promos }
                        val slotsSection = item.onlyAppItemsList
                            .filterIsInstance<OnlyAppSlotsSection>()
                            .first()
                            .slots
                        val slotsList = slotsSection.items
                        // Without promos the promo block and its header are hidden. If slots
                        // exist, the slots header shows with its logo and label invisible, which
                        // keeps their space, and its animation plays; if slots are empty too, the
                        // container gets zero height and is collapsed. With promos, only the promo
                        // animation plays.
                        if (promosList.isEmpty()) {
                            val promos = binding.second as OnlyAppSectionBinding
                            val onlyAppContainer = binding.first as LinearLayoutCompat
                            (promos.root as ConstraintLayout).visibility = View.GONE
                            (promos.onlyAppHeader as LinearLayoutCompat).visibility = View.GONE
                            if (!slotsList.isEmpty()) {
                                val slots = binding.third as OnlyAppSectionBinding
                                (slots.logoView as ShapeableImageView).visibility = View.INVISIBLE
                                (slots.primaryView as AppCompatTextView).visibility = View.INVISIBLE
                                (slots.onlyAppHeader as LinearLayoutCompat).visibility = View.VISIBLE
                                (slots.lottieView as LottieAnimationView).playAnimation()
                            } else {
                                onlyAppContainer.layoutParams.height = 0
                                ViewUtils.collapse(onlyAppContainer)
                            }
                        } else {
                            ((binding.second as OnlyAppSectionBinding).lottieView as LottieAnimationView).playAnimation()
                        }
                        // Resets every promo view first, so the count switch below only turns on
                        // what it needs: the single-promo layout and title are hidden, the title
                        // text is cleared and each grid cell is hidden.
                        val promos = binding.second as OnlyAppSectionBinding
                        val onePromo = promos.secondaryView as LinearLayoutCompat
                        val promoTitleView = promos.contentView as AppCompatTextView
                        onePromo.visibility = View.GONE
                        promoTitleView.visibility = View.GONE
                        promoTitleView.text = null
                        val promoSlots = promos.primaryView as LinearLayoutCompat
                        val childCount = promoSlots.childCount
                        for (index in 0 until childCount) {
                            (promoSlots.getChildAt(index) as FrameLayout).visibility = View.GONE
                        }
                        // The promo count picks the layout. One promo uses the single view; two or
                        // three fill the grid with that count; four fill the grid with a count of
                        // three and put the last promo in the single view. Zero or more than four
                        // leave everything hidden by the reset above.
                        when (promosList.size) {
                            1 -> holder.showSinglePromo(promosList.first(), item)
                            2 -> holder.showMultiplePromos(promosList.size, promosList, item)
                            3 -> holder.showMultiplePromos(promosList.size, promosList, item)
                            4 -> {
                                holder.showMultiplePromos(3, promosList, item)
                                holder.showSinglePromo(promosList.last(), item)
                            }
                        }
                        // With no slots the holder returns here, leaving the slots block as
                        // inflated.
                        if (slotsList.isEmpty()) {
                            return holder
                        }
                        val slots = binding.third as OnlyAppSectionBinding
                        (slots.root as ConstraintLayout).visibility = View.VISIBLE
                        // Slot clicks reach SectionCallback(1) through a ServiceWrapper, which the
                        // (ServiceWrapper, list) constructor turns into a mode 1 adapter for the
                        // rows.
                        val slotCallback = SectionCallback(1, holder, item)
                        val slotClickListener = ServiceWrapper()
                        slotClickListener.delegate = slotCallback
                        val slotsAdapter = MultiTypeListAdapter(slotClickListener, asSlots(slotsList))
                        val rv = slots.contentView as RecyclerView
                        // Orientation 1 is RecyclerView.VERTICAL, so the slot rows stack
                        // vertically.
                        rv.layoutManager = LinearLayoutManager(rv.context, 1, false)
                        rv.adapter = slotsAdapter
                        (slots.secondaryView as AppCompatTextView)
                            .setOnClickListener(ActionClickListener(holder, item, slotsSection, 1))
                        holder
                    }
                    2131558660 -> {
                        // Looks up the top matches layout's views, failing on the first missing one
                        val view = inflater.inflate(2131558660, parent, false)
                        val tabLayout = ViewBindings.findChildViewById<View>(view, 2131363862) as TabLayout?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363862))
                        if (ViewBindings.findChildViewById<View>(view, 2131363864) as LinearLayoutCompat? == null) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363864))
                        }
                        val error = ViewBindings.findChildViewById<View>(view, 2131363944)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363944))
                        val noDataButton = ViewBindings.findChildViewById<View>(error, 2131362328) as MaterialButton?
                            ?: throw NullPointerException("Missing required view with ID: " + error.resources.getResourceName(2131362328))
                        if (ViewBindings.findChildViewById<View>(error, 2131362329) as AppCompatTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + error.resources.getResourceName(2131362329))
                        }
                        if (ViewBindings.findChildViewById<View>(error, 2131362332) as AppCompatTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + error.resources.getResourceName(2131362332))
                        }
                        // Wraps the error block with its action button; the code below reads the
                        // block through root and the button through actionButton.
                        val outer = EmptyStateBinding(16, error as ConstraintLayout, noDataButton)
                        if (ViewBindings.findChildViewById<View>(view, 2131363945) as MaterialTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363945))
                        }
                        val list = ViewBindings.findChildViewById<View>(view, 2131363946) as RecyclerView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363946))
                        // This order makes binding.first the tab layout, second the error block
                        // and third the match list.
                        val holder = HomeViewHolder(
                            GroupBinding(14, view as ConstraintLayout, tabLayout, outer, list),
                            false,
                        )
                        val fakeData =
                            (items as Iterable<HomeAction>).first { it.id == "top_matches" } as TopMatchesListItem
                        val binding = holder.binding as GroupBinding
                        val topMatches = fakeData.topMatchesList
                        // With no match groups the card is hidden, given zero height and
                        // collapsed.
                        if (topMatches.isEmpty()) {
                            val root = binding.root as ConstraintLayout
                            root.visibility = View.GONE
                            root.layoutParams.height = 0
                            ViewUtils.collapse(root)
                            return holder
                        }
                        val root = binding.root as ConstraintLayout
                        val outerBinding = binding.second as EmptyStateBinding
                        val matchesTabLayout = binding.first as TabLayout
                        val context = root.context
                        // Builds one tab per match group with its icon, id and name, plus a
                        // trailing tab with no icon, id -1, text from a string resource and
                        // alwaysShowText set. Three groups therefore give four tabs, the extra one
                        // at index 3.
                        val tabTexts =
                            topMatches.map {
                                CustomTabItem(
                                    false,
                                    it.icon,
                                    it.id,
                                    it.name,
                                )
                            }
                                .toMutableList()
                        tabTexts.add(
                            CustomTabItem(
                                true,
                                null,
                                -1,
                                context.getString(2132018653),
                            ),
                        )

                        tabTexts.forEachIndexed { index, label ->
                            val tab = matchesTabLayout.newTab()
                            // Only index 0 starts selected, and addTab below selects it too,
                            // matching the first group's games shown afterwards.
                            val isSelected = index == 0

                            // Each tab gets its own view, inflated with no parent and hosted
                            // through setCustomView.
                            val customView =
                                LayoutInflater.from(context)
                                    .inflate(2131558889, null)

                            val iconView = customView.findViewById<ImageView>(2131363861)

                            val labelView = customView.findViewById<TextView>(2131363865)

                            val icon = label.icon
                            val isAll = label.alwaysShowText
                            // The icon loads only when present, with a placeholder; otherwise the
                            // icon view keeps the visibility from its layout.
                            if (icon != null) {
                                (Glide.with(iconView)
                                    .load(label.icon)
                                    .placeholder(2131231694) as RequestBuilder<*>)
                                    .into(iconView)
                                iconView.visibility = View.VISIBLE
                            }
                            val name = label.label
                            if (name != null) {
                                labelView.text = name
                                // Labels show on the selected tab and on the alwaysShowText tab.
                                // With two groups, tab 0 shows its name, tab 1 hides it and tab 2,
                                // the extra one, shows its text.
                                labelView.visibility = if (!isSelected && !isAll) View.GONE else View.VISIBLE
                                if (isAll) {
                                    // Only the extra tab gets 8 dp horizontal and 2 dp vertical
                                    // padding, converted to pixels for the current display.
                                    labelView.setPadding(
                                        DimensionUtils.dpToPx(8, context),
                                        DimensionUtils.dpToPx(2, context),
                                        DimensionUtils.dpToPx(8, context),
                                        DimensionUtils.dpToPx(2, context),
                                    )
                                }

                                // The text color here and the background below differ between the
                                // selected tab and the others, set for the starting state.
                                labelView.setTextColor(
                                    if (isSelected) {
                                        context.getColor(2131100905)
                                    } else {
                                        context.getColor(2131099825)
                                    },
                                )
                            }

                            customView.setBackgroundResource(
                                if (isSelected) 2131230864 else 2131230867,
                            )

                            tab.setCustomView(customView)

                            matchesTabLayout.addTab(tab, index == 0)
                        }

                        // Two MatchCallback instances share the holder and data but differ by
                        // index: 0 behind the ServiceWrapper and 1 behind the second listener,
                        // both handed to the match adapter.
                        val matchClickListener = ServiceWrapper()
                        matchClickListener.delegate = MatchCallback(holder, fakeData, 0)
                        val matchFavClickListener = SingleUseCallbackA()
                        matchFavClickListener.clickListener = MatchCallback(holder, fakeData, 1)
                        val matchAdapter = SportsAdapter(matchClickListener, matchFavClickListener)

                        // The first group's games fill the list at start, matching the selected
                        // first tab; first cannot throw here because the empty case returned
                        // above.
                        val visibleMatches = topMatches.first().games
                        val matchesRecyclerView = binding.third as RecyclerView
                        matchesRecyclerView.adapter = matchAdapter
                        // Three cases: an empty game list shows the error block and hides the
                        // recycler; a null list shows the recycler without assigning items; a
                        // non-empty list shows the recycler and sets its items.
                        if (visibleMatches != null && visibleMatches.isEmpty()) {
                            (outerBinding.root as ConstraintLayout).visibility = View.VISIBLE
                            matchesRecyclerView.visibility = View.GONE
                        } else {
                            matchesRecyclerView.visibility = View.VISIBLE
                            if (visibleMatches != null) {
                                matchAdapter.items = visibleMatches
                            }
                        }
                        (outerBinding.actionButton as MaterialButton)
                            .setOnClickListener(ClickDispatcher(0, holder, fakeData))
                        // The listener gets its own copy of the tab data, plus the holder, data,
                        // match adapter and context.
                        matchesTabLayout.addOnTabSelectedListener(
                            TabSelectionListener(ArrayList(tabTexts), holder, fakeData, matchAdapter, context),
                        )
                        holder
                    }
                    2131558656 -> {
                        // Looks up the top games layout's views, failing on the first missing one
                        val view = inflater.inflate(2131558656, parent, false)
                        val initialList = ViewBindings.findChildViewById<View>(view, 2131363007) as RecyclerView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363007))
                        val root = view as ConstraintLayout
                        if (ViewBindings.findChildViewById<View>(view, 2131363937) as MaterialTextView? == null) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363937))
                        }
                        // The code below reads this binding's first as the recycler and its second
                        // as the root layout.
                        val holder = HomeViewHolder(
                            GroupBinding(
                                root,
                                initialList,
                                root,
                                19,
                            ),
                        )
                        val topGamesList =
                            (items as Iterable<HomeAction>).first { it.id == "top_games" } as TopGamesListItem
                        val binding = holder.binding as GroupBinding

                        // An empty list zeroes the height, hides and collapses the layout, and
                        // skips the adapter.
                        if (topGamesList.topGamesList.isEmpty()) {
                            val topGamesConstraint = binding.second as ConstraintLayout
                            topGamesConstraint.layoutParams.height = 0
                            topGamesConstraint.visibility = View.GONE
                            ViewUtils.collapse(topGamesConstraint)
                            return holder
                        }

                        // Two ItemSelectionCallback instances, with index 0 and 1, go into the two
                        // listener objects passed to the adapter.
                        val onItemClicked = ItemSelectionCallback(holder, topGamesList, 0)
                        val s = SingleUseCallbackA()
                        s.clickListener = onItemClicked
                        val onRestartClicked = ItemSelectionCallback(holder, topGamesList, 1)
                        val c = ParentItemClickListener()
                        c.clickListener = onRestartClicked
                        // At most three games are shown. The cast to List<TopGamesItem> is not
                        // checked per element at runtime, so a wrong element type only fails where
                        // an element is read. Orientation 0 below is RecyclerView.HORIZONTAL.
                        val list = SportsAdapter(s, c, topGamesList.topGamesList.take(3) as List<TopGamesItem>)
                        val rv = binding.first as RecyclerView
                        rv.layoutManager = LinearLayoutManager(rv.context, 0, false)
                        rv.adapter = list
                        holder
                    }
                    2131558625 -> {
                        val holder = HomeViewHolder(RecommendedGamesBinding.inflate(inflater, parent))
                        val item =
                            (items as Iterable<HomeAction>).first { it.id == "recommended" } as RecommendedGamesListItem
                        val binding = holder.binding as RecommendedGamesBinding
                        // An empty list hides the block, gives it zero height and collapses it.
                        if (item.recommendedGamesList.isEmpty()) {
                            val constraint = binding.recGamesConstraint as ConstraintLayout
                            constraint.visibility = View.GONE
                            constraint.layoutParams.height = 0
                            ViewUtils.collapse(constraint)
                            return holder
                        }
                        // Clicks reach SectionCallback(2) through a ClickCallbackHolder, and
                        // asSlots turns the rows into SlotListModel for the mode 2 adapter. The
                        // carousel is set to infinite and alpha mode, and the see-all button gets
                        // its own listener with index 0.
                        val callback = ClickCallbackHolder(0, SectionCallback(2, holder, item))
                        val adapter = MultiTypeListAdapter(callback, asSlots(item.recommendedGamesList))
                        val carousel = binding.recGamesRecyclerView as CarouselRecyclerview
                        carousel.adapter = adapter
                        carousel.setInfinite(true)
                        carousel.setAlpha(true)
                        (binding.seeAllButton as MaterialButton).setOnClickListener(SimpleClickListener(0))
                        holder
                    }
                    2131558623 -> {
                        val holder = HomeViewHolder(
                            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558623, parent, false) as PromotionsBinding,
                        )
                        val item =
                            (items as Iterable<HomeAction>).first { it.id == "promotion" } as HomePagePromotionItem
                        val binding = holder.binding as PromotionsBinding
                        val promoList = item.promotionsList
                        // An empty list gives the pager zero height and hides and collapses the
                        // block.
                        if (promoList.isEmpty()) {
                            binding.promotionViewPager.layoutParams.height = 0
                            binding.promotionItemConstraint.visibility = View.GONE
                            ViewUtils.collapse(binding.promotionItemConstraint)
                            return holder
                        }
                        // A mode 6 adapter feeds the pager, its clicks reaching SectionCallback(0)
                        // through PromotionClickListener.
                        val promotionAdapter = MultiTypeListAdapter(
                            PromotionClickListener(SectionCallback(0, holder, item)),
                            promoList,
                        )
                        val vp = binding.promotionViewPager
                        val dotIndicator = binding.wormDotsIndicator
                        vp.adapter = promotionAdapter
                        // Keeps one page on each side of the current one attached.
                        vp.offscreenPageLimit = 1
                        val decoration = PromoItemDecoration(vp.context)
                        // The count check keeps at most one decoration on this pager, even if the
                        // block runs again for the same view.
                        if (vp.itemDecorationCount == 0) {
                            vp.addItemDecoration(decoration)
                        }
                        vp.setPageTransformer(PageTransformers.create(vp.context))
                        // The dots are attached only for two or more promos; a single promo hides
                        // them.
                        if (promoList.size > 1) dotIndicator.setViewPager2(vp) else dotIndicator.visibility = View.GONE
                        holder
                    }
                    else -> throw IllegalArgumentException("Invalid ViewType Provided")
                }
            }
            // Mode 2's layout root is the image itself, so it is cast directly and passed to the
            // binding as both root and image.
            2 -> {
                val view = inflater.inflate(2131558762, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val imageView = view as ShapeableImageView
                // The holder keeps this adapter, which onBindViewHolder reads back for the click
                // dispatcher.
                ImageViewHolder(this, app.binding.header.AnimationSectionBinding(16, imageView, imageView))
            }
            // Mode 4 inflates one layout and holder per profile row type from getItemViewType.
            4 -> {
                when (viewType) {
                    2131558544 -> {
                        HubViewHolder(
                            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558544, parent, false) as ProfileHubBinding,
                        )
                    }

                    2131558545 -> {
                        DefaultViewHolder(
                            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558545, parent, false) as ProfileTitleBinding,
                        )
                    }

                    2131558759 -> {
                        PageViewHolder(
                            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558759, parent, false) as ProfileUserBinding,
                        )
                    }

                    else -> throw IllegalArgumentException("Invalid ViewType Provided")
                }
            }
            // Mode 5 covers divider, title and info rows. AccountTitleViewHolder and
            // AccountInfoViewHolder are import aliases of DataBindingHolder and ItemBindingHolder,
            // so the info row uses the same holder class as mode 3.
            5 -> {
                when (viewType) {
                    2131558429 ->
                        AccountDividerViewHolder(
                            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558429, parent, false) as AccountDividerBinding,
                        )

                    2131558430 ->
                        AccountTitleViewHolder(
                            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558430, parent, false) as AccountTitleBinding,
                        )

                    2131558431 ->
                        AccountInfoViewHolder(
                            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558431, parent, false) as AccountInfoBinding,
                        )
                    else -> throw IllegalArgumentException("Invalid ViewType Provided")
                }
            }
            else -> {
                // The else branch inflates the promotion page layout, and its holder receives this
                // adapter.
                val binding =
                    androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558760, parent, false) as PromotionItemBinding
                PromotionViewHolder(
                    this,
                    binding,
                )
            }
        }
    }

    /**
     * Mode 0 binds only the cosmo card here, since the other home sections were filled in
     * onCreateViewHolder; the other modes write the row at position from their list field.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // Sets the title from a string resource and the icon as a start drawable, with no
            // other drawables.
            3 -> {
                val personalizationHolder = holder as ItemBindingHolder
                val list = items as ArrayList<HomePersonalizationItem>
                personalizationHolder.binding.titleText.setText(list[position].title)
                personalizationHolder.binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(list[position].icon, 0, 0, 0)
            }
            1 -> {
                val slotHolder = holder as SlotViewHolder
                // Rows come from listener. The image loads with a placeholder, and a null category
                // leaves the second text empty. The row and its button get separate
                // SlotClickListener instances with index 0 and 1, each carrying the holder's
                // adapter and the row's data.
                val data = (listener as List<SlotListModel>)[position]
                val t = slotHolder.adapter
                val b = slotHolder.binding
                (Glide.with((b.root as ConstraintLayout).context)
                    .load(data.imageUrl)
                    .placeholder(2131231694) as RequestBuilder<*>)
                    .into(b.leadingView as ShapeableImageView)
                (b.primaryView as AppCompatTextView).text = data.name
                (b.secondaryView as AppCompatTextView).text = data.category?.name
                (b.root as ConstraintLayout).setOnClickListener(SlotClickListener(t, data, 0))
                (b.detailView as MaterialButton).setOnClickListener(SlotClickListener(t, data, 1))
            }
            0 -> {
                val homeHolder = holder as BaseListViewHolder
                // The handler is reassigned on each bind, so a recycled holder picks up the
                // current listener.
                homeHolder.listener = listener as HomeActionHandler?

                val data = (items as List<HomeAction>)[position]
                // Only AmountViewHolder has per-bind work; any other home holder skips the rest.
                if (homeHolder is AmountViewHolder) {
                    val item = data as CosmoItem
                    val binding = homeHolder.binding
                    val tryData = item.userTryCount
                    // Without try data the card is hidden, its height set to 0 and collapsed. The
                    // other branch restores visibility and WRAP_CONTENT, which a recycled holder
                    // needs if it was collapsed for an earlier item.
                    if (tryData == null) {
                        val constraintCosmoView = binding.root as ConstraintLayout
                        constraintCosmoView.visibility = View.GONE
                        val layoutParams = constraintCosmoView.layoutParams
                        layoutParams.height = 0
                        constraintCosmoView.layoutParams = layoutParams
                        ViewUtils.collapse(constraintCosmoView)
                    } else {
                        val constraintCosmoView = binding.root as ConstraintLayout
                        val cosmoHeader = binding.second as CosmoHeaderBinding
                        val cosmoProgress = binding.first as CosmoProgressBinding
                        constraintCosmoView.visibility = View.VISIBLE
                        val layoutParams = constraintCosmoView.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        constraintCosmoView.layoutParams = layoutParams
                        val context = constraintCosmoView.context
                        val progressBarCosmo = cosmoProgress.cosmoProgress as ProgressBar
                        val cosmoAmount = cosmoProgress.cosmoProgressLabelValue as MaterialTextView
                        val tryValue: TextView = cosmoHeader.cosmoTryValue
                        val coinSumValue: TextView = cosmoHeader.cosmoCoinSumValue
                        // Markers are truncated to whole numbers and then used as Doubles for the
                        // scale.
                        val maxCount = tryData.markerValues.map { it.toInt().toDouble() }
                        val cosmoStatus: AppCompatImageView = binding.third as ShapeableImageView

                        // The theme flag picks one of two images for the status icon.
                        if (tryData.isNewYearThemeEnabled) {
                            cosmoStatus.setImageResource(2131231124)
                        } else {
                            cosmoStatus.setImageResource(2131230942)
                        }
                        val cosmoSpinCountAmount = tryData.userSpinAmount
                        // The try count is inserted into a format string, and the coin count goes
                        // through AmountViewHolder.formatAmount.
                        tryValue.text = context.getString(2132017514, tryData.userTryCount)
                        coinSumValue.text = AmountViewHolder.formatAmount(context, tryData.userCoinsCount, false)

                        // Progress places the spin amount between the first and last markers. With
                        // markers 0, 50, 100, 150, 200, an amount of 75 and a bar max of 100: (75
                        // − 0) / (200 − 0) × 100 = 37.5, truncated to 37. An amount of 250 is
                        // coerced to 200 and gives 100. Empty markers make first throw; equal
                        // first and last markers give 0/0, NaN, which toInt turns into 0; coerceIn
                        // throws when the first marker exceeds the last.
                        val firstMarkerValue = maxCount.first()
                        val lastMarkerValue = maxCount.last()
                        val coercedAmount = cosmoSpinCountAmount.coerceIn(firstMarkerValue, lastMarkerValue)
                        progressBarCosmo.max = progressBarCosmo.max
                        val spinNumber =
                            ((coercedAmount - firstMarkerValue) / (lastMarkerValue - firstMarkerValue) * progressBarCosmo.max).toInt()
                        progressBarCosmo.progress = spinNumber
                        // The label shows the uncoerced amount, so 250 reads 250 while the bar
                        // stops at its max.
                        cosmoAmount.text = AmountViewHolder.formatAmount(context, cosmoSpinCountAmount, true)
                        // post queues the task on the bar's message queue, so it runs after this
                        // bind returns, with the label, the computed progress and the bar.
                        progressBarCosmo.post(ProgressThumbTask(cosmoAmount, spinNumber, progressBarCosmo))

                        val labelContext = constraintCosmoView.context
                        val labels = listOf(
                            (cosmoProgress.pointA as PointLabelBinding).textView,
                            (cosmoProgress.pointB as PointLabelBinding).textView,
                            (cosmoProgress.pointC as PointLabelBinding).textView,
                            (cosmoProgress.pointD as PointLabelBinding).textView,
                            (cosmoProgress.pointE as PointLabelBinding).textView,
                        )
                        // Fills at most five labels in marker order; getOrNull drops markers past
                        // the fifth, and with fewer markers the remaining labels keep their
                        // earlier text.
                        maxCount.forEachIndexed { index, amount ->
                            val textView = labels.getOrNull(index)
                            if (textView != null) {
                                textView.text = labelContext.getString(2132017508, amount.toInt())
                            }
                        }

                        // At 200 or below the zero label is emptied; above 200 it is not touched
                        // here.
                        if (cosmoSpinCountAmount <= 200.0) {
                            (cosmoProgress.cosmoAmountZero as PointLabelBinding).textView.text = ""
                        }
                        // Tapping the card passes the holder, the item and its try data with index
                        // 0.
                        constraintCosmoView.setOnClickListener(
                            ActionClickListener(
                                homeHolder,
                                item,
                                tryData,
                                0,
                            ),
                        )
                    }
                }
            }
            2 -> {
                val imageHolder = holder as ImageViewHolder
                // Rows come from listener. DiskCacheStrategy.ALL caches both the source and the
                // transformed image on disk. Taps go through ClickDispatcher with index 1, the
                // holder's adapter and the holder.
                val data = (listener as ArrayList<SlotListModel>)[position]
                val binding = imageHolder.binding
                ((Glide.with(binding.root as ShapeableImageView)
                    .load(data.imageUrl)
                    .placeholder(2131231694) as RequestBuilder<*>)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>)
                    .into(binding.root)
                binding.root.setOnClickListener(
                    ClickDispatcher(
                        1,
                        imageHolder.adapter,
                        imageHolder,
                    ),
                )
            }
            4 -> {
                val profileHolder = holder as BindingViewHolder
                // items, this mode's callback, is handed to each holder on bind, while the row
                // itself comes from listener.
                profileHolder.binding = items as LambdaDispatcher?
                val item = (listener as List<ProfilePageItem>)[position]
                when (profileHolder) {
                    is HubViewHolder -> {
                        val data = item as ProfilePageHubItem
                        val icon = profileHolder.hubIcon
                        val binding = profileHolder.binding
                        val title = data.hubItems
                        val backgroundLayout = binding.rootLayout
                        // The hub type picks the background. Type 5 uses the same drawable as 98
                        // and 8, and 99 shares its drawable with every unlisted type and with a
                        // null hub item.
                        when (title?.type) {
                            2, 0 -> backgroundLayout.background = backgroundLayout.context.getDrawable(2131231097)
                            4, 6 -> backgroundLayout.background = backgroundLayout.context.getDrawable(2131231096)
                            98, 5, 8 -> backgroundLayout.background = backgroundLayout.context.getDrawable(2131231098)
                            99 -> backgroundLayout.background = backgroundLayout.context.getDrawable(2131231094)
                            7 -> backgroundLayout.background = backgroundLayout.context.getDrawable(2131231095)
                            else -> backgroundLayout.background = backgroundLayout.context.getDrawable(2131231094)
                        }
                        ((Glide.with(icon)
                            .load(title?.imageUrl)
                            .placeholder(2131230855) as RequestBuilder<*>)
                            .fitCenter() as RequestBuilder<*>)
                            .into(icon)
                        // The name follows the device language: Georgian, Russian or English, with
                        // English for any other language; a null hub item leaves the text null.
                        profileHolder.hubTitle.text =
                            when (Locale.getDefault().language) {
                                "ka" -> title?.name?.ka
                                "ru" -> title?.name?.ru
                                "en" -> title?.name?.en
                                else -> title?.name?.en
                            }
                        // The info badge shows only for a non-null hub item whose isHub is true.
                        binding.infoBinding.root.visibility =
                            if (title == null || !title.isHub) View.GONE else View.VISIBLE
                        // Taps send index 6 with the holder and the row.
                        binding.root.setOnClickListener(ClickDispatcher(6, profileHolder, data))
                    }

                    is PageViewHolder -> {
                        val data = item as ProfilePageUserItem
                        // Both reads use !!, so a row without userProfileItems throws
                        // NullPointerException; the image is a drawable resource id.
                        profileHolder.imageView.setImageResource(data.userProfileItems!!.image)
                        val userProfileItems = data.userProfileItems!!
                        profileHolder.pageTitle.setText(userProfileItems.title)
                        profileHolder.itemView.contentDescription = userProfileItems.contentDescription
                        val binding = profileHolder.binding
                        // The image binding is hidden on each bind, and taps send index 7 with the
                        // holder and the row.
                        binding.imageBinding.root.visibility = View.GONE
                        binding.root.setOnClickListener(ClickDispatcher(7, profileHolder, data))
                    }

                    is DefaultViewHolder -> {
                        // The profile's section titles come as string resources (NoOpEvent).
                        profileHolder.binding.label.text = if (item is profile.ui.NoOpEvent) profileHolder.itemView.context.getString(item.titleRes) else (item as ProfilePageTitleItem).title
                    }

                    else -> throw UnexpectedStateException(0)
                }
            }
            5 -> {
                val accountHolder = holder as AccountViewHolderBase
                // The dispatcher is reassigned on each bind; divider rows need nothing more.
                accountHolder.listener = listener as MyAccountLambdaDispatcher?

                when (accountHolder) {
                    is AccountTitleViewHolder -> {
                        // Because the aliases name DataBindingHolder and ItemBindingHolder, any
                        // ItemBindingHolder reaching this mode is bound as an info row.
                        val data = (items as List<AccountInformationViewItem>)[position]
                        val item = data as AccountTitleItem
                        accountHolder.binding.titleView.setText(item.title)
                    }
                    is AccountInfoViewHolder -> {
                        val data = (items as List<AccountInformationViewItem>)[position]
                        val item = data as UserInfo
                        val binding = accountHolder.binding
                        val title = binding.titleText
                        val subtitle = binding.subtitleText
                        title.setText(item.subTitle)

                        // A description equal to "-1" shows a string resource in one color; any
                        // other description is shown as it is, in another color.
                        val isPhoneNotVerified = item.description.contentEquals("-1")
                        if (isPhoneNotVerified) {
                            subtitle.setTextColor(subtitle.context.getColor(2131100904))
                            subtitle.setText(2132017661)
                        } else {
                            subtitle.setTextColor(subtitle.context.getColor(2131099826))
                            subtitle.text = item.description
                        }

                        // Applied after both branches, so a textColor overrides either color;
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        item.textColor?.let { subtitle.setTextColor(Color.parseColor(it)) }
                        // The icon goes at the end of the title, with no other drawables.
                        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.image, 0)

                        // Taps send index 17 with the holder and the row.
                        binding.root.setOnClickListener(
                            ClickDispatcher(
                                17,
                                accountHolder,
                                item,
                            ),
                        )
                    }
                    is AccountDividerViewHolder -> {
                    }
                    else -> throw UnexpectedStateException(0)
                }
            }
            else -> {
                val promotionHolder = holder as PromotionViewHolder
                // Rows come from listener in this mode.
                val item = (listener as List<PromotionItem>)[position]
                val binding = promotionHolder.binding
                val imageView = binding.iconView
                val infoButton = binding.button
                val infoPopup = item.infoPopup

                // The badge shows only when isOnlyApp is true, so a null value counts as false.
                binding.iconBinding.root.visibility =
                    (if (item.isOnlyApp == true) View.VISIBLE else View.GONE)
                // The info button is shown, and given a click listener with index 22 and the
                // popup, only when the row has a popup.
                infoButton.visibility = (if (infoPopup != null) View.VISIBLE else View.GONE)
                if (infoPopup != null) {
                    infoButton.setOnClickListener(
                        ClickDispatcher(
                            22,
                            promotionHolder,
                            infoPopup,
                        ),
                    )
                }

                ((Glide.with(imageView)
                    .load(item.image)
                    .placeholder(2131231694) as RequestBuilder<*>)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>)
                    .into(imageView)
                // Touches go to a PromotionTouchListener built from the holder's state and the
                // holder.
                binding.root.setOnTouchListener(PromotionTouchListener(promotionHolder.state, promotionHolder))
            }
        }
    }
}

/** The home view model builds its game rows as GameDto; the slot rows (modes 1 and 2), the played tabs and the top games cards bind SlotListModel. */
internal fun asSlots(games: List<*>): ArrayList<SlotListModel> = ArrayList(games.map { game ->
    if (game !is app.model2.GameDto) game as SlotListModel
    else SlotListModel(game.cmsId, game.gameId, game.name, false, false, false, false, false, game.type.orEmpty(),
        null, game.imgUrl, null, null, game.category, game.downtime, null)
})
