/*
 * Drives a RecyclerView in one of two fixed modes, chosen by the constructor used: mode 0 shows
 * top-game cards from TopGamesItem elements, and the other mode shows match rows from
 * TopMatchGameModel elements. onCreateViewHolder inflates the layout for the mode. For match rows
 * it also looks up every required child by ID and throws NullPointerException naming the first one
 * missing. onBindViewHolder casts the holder and item to the mode's types, loads images with
 * Glide, fills text and attaches click listeners that carry the adapter and the bound item. The
 * mode is a val and never changes, while the item list is a var replaced whole.
 */
package app.home

import app.home.model.TopMatchOutcomeOptionModel
import app.home.model.TopMatchGameModel
import app.home.model.TopMatchEventParticipantsModel
import app.home.model.TopMatchOddOptionModel
import app.home.model.TopGamesItem
import app.binding.header.ButtonGroupBinding
import app.databinding.DetailBinding
import app.platform.MatchItemBinding
import topgames.ParentItemClickListener
import topgames.TopGameClickListener
import app.analytics5.ServiceWrapper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import api.model.game.SlotListModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.belbetor.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * viewType fixes the mode for the whole adapter, and items must hold that mode's element type,
 * since binding casts each element unchecked.
 */
class SportsAdapter private constructor(
    val viewType: Int,
    var items: List<Any?>,
    val primaryListener: Any,
    val secondaryListener: Any,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mode 0 shows the given list as is, storing the top-game listener as primary and the
     * all-games listener as secondary.
     */
    constructor(
        topGameClickListener: TopGameClickListener,
        allGamesClickListener: ParentItemClickListener,
        topGamesList: List<TopGamesItem>,
    ) : this(0, topGamesList, topGameClickListener, allGamesClickListener)

    /**
     * Mode 1 starts with no items, so nothing is shown until items is reassigned and RecyclerView
     * is told the data changed.
     */
    constructor(
        allMatchesItemClickListener: ServiceWrapper,
        matchButtonClickListener: TopGameClickListener,
    ) : this(1, emptyList(), allMatchesItemClickListener, matchButtonClickListener)

    /**
     * Both modes report the current items size, so an empty list makes RecyclerView bind nothing.
     */
    override fun getItemCount(): Int = when (viewType) {
        0 -> items.size
        else -> items.size
    }

    /**
     * The branch comes from the adapter's mode, not from the holder, so a holder of the other
     * mode's class would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as TopGameViewHolder
                // position indexes items directly, and the element there must be a TopGamesItem.
                val item = items[position] as TopGamesItem
                val binding = viewHolder.binding
                val context = binding.root.context

                // Glide.into on a view cancels that view's earlier request, so a recycled card
                // shows the logo placeholder until this game's icon arrives rather than the old
                // icon.
                Glide.with(binding.includedBinding.icon).load(item.icon).placeholder(R.drawable.app_logo)
                    .into(binding.includedBinding.icon as ShapeableImageView)
                binding.subtitleText.setText(item.name)
                // totalCount fills the format argument of the top_game_games_label string
                // resource.
                binding.titleText.setText(context.getString(R.string.top_game_games_label, item.totalCount))

                // List order fixes the mapping: game 0 goes to iconView, 1 to avatarView and 2 to
                // badgeView. take(3) keeps the index inside this list. With fewer than three
                // games, the remaining views are cleared and lose their click listeners.
                val imageViews = listOf(binding.iconView, binding.avatarView, binding.badgeView)
                val slots = asSlots(item.items).take(3)
                slots.forEachIndexed { index, games ->
                    val gameItem = games as SlotListModel
                    // DiskCacheStrategy.ALL keeps both the downloaded and the decoded image on
                    // disk, so rebinding the same game can be served from cache.
                    Glide.with(binding.root.context).load(gameItem.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageViews[index])
                    // Each thumbnail gets a new ClickDispatcher with kind 2, the adapter and that
                    // game, replacing any listener from an earlier bind.
                    imageViews[index].setOnClickListener(
                        ClickDispatcher(2, viewHolder.adapter, gameItem)
                    )
                }
                // For example, two games give slots.size 2, so only index 2, the badgeView, is
                // cleared here.
                for (index in slots.size until imageViews.size) {
                    Glide.with(binding.root.context).clear(imageViews[index])
                    imageViews[index].setOnClickListener(null)
                }
                // The footer dispatches kind 3 with the whole TopGamesItem rather than a single
                // game.
                binding.footerText.setOnClickListener(
                    ClickDispatcher(3, viewHolder.adapter, item)
                )
            }
            else -> run {
                // In match mode the holder must be a MatchViewHolder and the element a
                // TopMatchGameModel.
                val viewHolder = holder as MatchViewHolder
                val match = items[position] as TopMatchGameModel
                val adapter = viewHolder.adapter
                val binding = viewHolder.binding

                // These casts restate the binding's view classes and throw ClassCastException if a
                // field holds a different view type.
                val eventLabel = binding.eventLabel as AppCompatTextView
                val team2Logo = binding.team2Logo as ShapeableImageView
                val team1Logo = binding.team1Logo as ShapeableImageView
                val eventBackground = binding.eventBackground as ShapeableImageView
                val eventDetails = match.eventDetails
                // participants may be null, but oddOptions is cast as non-null and its first entry
                // is read below, so an empty list throws IndexOutOfBoundsException.
                val participants = eventDetails.participants as List<TopMatchEventParticipantsModel>?
                val oddOptions = match.oddOptions as List<TopMatchOddOptionModel>
                val bgUrl = match.eventBackground

                eventLabel.setText(eventDetails.eventLabel)
                // With a null bgUrl no request is made, and the view is cleared so it does not
                // keep what it showed before.
                if (bgUrl != null) {
                    Glide.with(eventBackground).load(bgUrl).placeholder(R.drawable.app_logo)
                        .into(eventBackground)
                } else {
                    Glide.with(eventBackground).clear(eventBackground)
                }

                (binding.team1Name as AppCompatTextView).setText(participants?.get(0)?.label)
                // With null participants the safe calls yield null: the name TextView is emptied
                // and Glide gets a null model and shows the placeholder. A non-null list needs at
                // least two entries, or get throws.
                Glide.with(team1Logo).load(participants?.get(0)?.logo).placeholder(R.drawable.app_logo)
                    .into(team1Logo)

                (binding.team2Name as AppCompatTextView).setText(participants?.get(1)?.label)
                // The second participant is read from index 1, with the same null handling as the
                // first.
                Glide.with(team2Logo).load(participants?.get(1)?.logo).placeholder(R.drawable.app_logo)
                    .into(team2Logo)

                // eventTime is split on every dot, so "A . B" gives date "A" and time "B" after
                // trimming. Parts after the second are dropped, and with no dot or a null
                // eventTime the missing parts show as empty text.
                val timeParts = eventDetails.eventTime?.split(".")
                (binding.eventDate as AppCompatTextView).setText(timeParts?.getOrNull(0)?.trim())
                (binding.eventTime as AppCompatTextView).setText(timeParts?.getOrNull(1)?.trim())

                (binding.oddTitle as AppCompatTextView).setText(oddOptions[0].oddTitle)
                // views[0] to views[2] are taken as the three outcome buttons, in order.
                val btnGroup = binding.buttons as ButtonGroupBinding
                val buttons = listOf(
                    btnGroup.views[0] as LinearLayoutCompat,
                    btnGroup.views[1] as LinearLayoutCompat,
                    btnGroup.views[2] as LinearLayoutCompat
                )
                // Only the outcomes of the first odd option are shown.
                val outcomes = oddOptions[0].outcomeOptions
                val max = buttons.size
                // The loop runs over the three buttons, not the outcomes. With two outcomes,
                // buttons 0 and 1 are filled and button 2 is hidden, and a fourth outcome or later
                // is never shown.
                for (i in 0 until max) {
                    if (i < outcomes.size) {
                        val outcome = outcomes[i] as TopMatchOutcomeOptionModel
                        val button = buttons[i] as LinearLayoutCompat
                        // Visibility is reset on every bind because a recycled row may have hidden
                        // this button for an earlier match.
                        button.setVisibility(View.VISIBLE)
                        (button.getChildAt(0) as? TextView)?.setText(outcome.outcomeLabel)
                        (button.getChildAt(1) as? TextView)?.setText(outcome.outcomeMultiplayer.toString())
                        // Each listener gets the adapter, the match, this outcome and kind 4.
                        button.setOnClickListener(
                            ActionClickListener(adapter, match, outcome, 4)
                        )
                    } else {
                        // GONE takes the button out of layout, so it uses no space, not just
                        // hidden.
                        buttons[i].setVisibility(View.GONE)
                    }
                }
                (binding.root as ConstraintLayout).setOnClickListener(ClickDispatcher(4, adapter, match))
            }
        }
    }

    /**
     * itemViewType is ignored; the adapter's mode picks the layout and holder, so every holder
     * matches the branch onBindViewHolder takes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                // top_game_item is inflated through DataBindingUtil without attaching to parent,
                // because RecyclerView attaches item views itself.
                val binding = DataBindingUtil
                    .inflate<DetailBinding>(layoutInflater, R.layout.top_game_item, parent, false)
                return TopGameViewHolder(this, binding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                // Match rows are inflated plainly, and their child views are bound by hand below.
                val root = inflater.inflate(R.layout.match_item, parent, false)
                // id of the first required view that was not found
                var missingId = R.id.container
                // Each step sets missingId before its lookup, so a null result falls out of the
                // nested ifs with missingId naming that view. For example, a missing team1Name
                // leaves missingId at R.id.team1Name, reaches return@lookup and then hits the
                // throw after this block.
                run lookup@{
                    // findChildViewById returns null when no descendant of root has the ID, which
                    // the null checks rely on.
                    val container = ViewBindings.findChildViewById<View>(root, R.id.container)
                    if (container != null) {
                        missingId = R.id.eventBackground
                        val background = ViewBindings.findChildViewById<View>(root, R.id.eventBackground) as ShapeableImageView?
                        if (background != null) {
                            missingId = R.id.buttons
                            val buttonsLayout = ViewBindings.findChildViewById<View>(root, R.id.buttons)
                            if (buttonsLayout != null) {
                                // The three buttons are searched inside the buttons layout and
                                // tracked by their own missingButtonId, because a failure among
                                // them throws with that ID instead of missingId.
                                var missingButtonId = R.id.firstButton
                                val firstButton = ViewBindings.findChildViewById<View>(buttonsLayout, R.id.firstButton) as LinearLayoutCompat?
                                if (firstButton != null) {
                                    missingButtonId = R.id.secondButton
                                    val secondButton = ViewBindings.findChildViewById<View>(buttonsLayout, R.id.secondButton) as LinearLayoutCompat?
                                    if (secondButton != null) {
                                        missingButtonId = R.id.thirdButton
                                        val thirdButton = ViewBindings.findChildViewById<View>(buttonsLayout, R.id.thirdButton) as LinearLayoutCompat?
                                        if (thirdButton != null) {
                                            // The group is built only once all three buttons
                                            // exist, wrapping the buttons layout with first,
                                            // second and third in that order.
                                            val buttonGroup = ButtonGroupBinding(
                                                14,
                                                buttonsLayout as LinearLayoutCompat,
                                                firstButton,
                                                secondButton,
                                                thirdButton
                                            )
                                            // Lookups return to the root here, and from this point
                                            // a missing view ends at return@lookup and the final
                                            // throw.
                                            missingId = R.id.eventDate
                                            val eventDate = ViewBindings.findChildViewById<View>(root, R.id.eventDate) as AppCompatTextView?
                                            if (eventDate != null) {
                                                missingId = R.id.team1Logo
                                                val team1Logo = ViewBindings.findChildViewById<View>(root, R.id.team1Logo) as ShapeableImageView?
                                                if (team1Logo != null) {
                                                    missingId = R.id.team1Name
                                                    val team1Name = ViewBindings.findChildViewById<View>(root, R.id.team1Name) as AppCompatTextView?
                                                    if (team1Name != null) {
                                                        missingId = R.id.eventLabel
                                                        val eventLabel = ViewBindings.findChildViewById<View>(root, R.id.eventLabel) as AppCompatTextView?
                                                        if (eventLabel != null) {
                                                            missingId = R.id.teamsRow
                                                            // teamsRow, like timeRow below, is only checked for
                                                            // presence and is not kept in the binding.
                                                            if ((ViewBindings.findChildViewById<View>(root, R.id.teamsRow) as LinearLayoutCompat?) != null) {
                                                                missingId = R.id.team2Logo
                                                                val team2Logo = ViewBindings.findChildViewById<View>(root, R.id.team2Logo) as ShapeableImageView?
                                                                if (team2Logo != null) {
                                                                    missingId = R.id.team2Name
                                                                    val team2Name = ViewBindings.findChildViewById<View>(root, R.id.team2Name) as AppCompatTextView?
                                                                    if (team2Name != null) {
                                                                        missingId = R.id.eventTime
                                                                        val eventTime = ViewBindings.findChildViewById<View>(root, R.id.eventTime) as AppCompatTextView?
                                                                        if (eventTime != null) {
                                                                            missingId = R.id.timeRow
                                                                            if ((ViewBindings.findChildViewById<View>(root, R.id.timeRow) as LinearLayoutCompat?) != null) {
                                                                                missingId = R.id.oddTitle
                                                                                val oddTitle = ViewBindings.findChildViewById<View>(root, R.id.oddTitle) as AppCompatTextView?
                                                                                if (oddTitle != null) {
                                                                                    // Every required view exists at this point, so the
                                                                                    // root is cast to ConstraintLayout and the found
                                                                                    // views are copied into a MatchItemBinding.
                                                                                    val layout = root as ConstraintLayout
                                                                                    val matchBinding = MatchItemBinding(0)
                                                                                    matchBinding.root = layout
                                                                                    matchBinding.container = container
                                                                                    matchBinding.eventBackground = background
                                                                                    matchBinding.buttons = buttonGroup
                                                                                    matchBinding.eventDate = eventDate
                                                                                    matchBinding.team1Logo = team1Logo
                                                                                    matchBinding.team1Name = team1Name
                                                                                    matchBinding.eventLabel = eventLabel
                                                                                    matchBinding.team2Logo = team2Logo
                                                                                    matchBinding.team2Name = team2Name
                                                                                    matchBinding.eventTime = eventTime
                                                                                    matchBinding.oddTitle = oddTitle
                                                                                    // This return leaves onCreateViewHolder, so neither
                                                                                    // throw runs when all views are found.
                                                                                    return MatchViewHolder(this, matchBinding)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached only when a root lookup after the buttons
                                            // fails; leaving the run block lets the throw below
                                            // report missingId.
                                            return@lookup
                                        }
                                    }
                                }
                                // Reached only when one of the three buttons is missing; for
                                // example, a missing secondButton reports the resource name of
                                // R.id.secondButton.
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(buttonsLayout.resources.getResourceName(missingButtonId))
                                )
                            }
                        }
                    }
                }
                // Reached when container, eventBackground, buttons or any later root view is
                // missing; getResourceName turns the ID into its package:type/name form for the
                // message.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
                )
            }
        }
    }
}
