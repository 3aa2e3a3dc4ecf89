/*
 * Routes one two-argument function to one of sixteen behaviours, chosen by the kind fixed at
 * construction, and casts three untyped captured slots to the types that branch needs. Most
 * branches forward the slots, with p1 as the Composer, to a screen or composable function. Kind 1
 * advances a scroll accumulator from a Float delta. Kinds 8 and 10 compose directly, reusing
 * remembered values. Kind 12 updates a captured game list on a favorite change. Each constructor
 * must place values in the slots its branch reads, or the casts throw ClassCastException.
 */
package app.bottomnav.ui

import profile.cards.compose.CardsScreenContent
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import com.belbetor.features.bottomNavigation.profile.cards.CardsViewModel
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingsViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity.AccountSecurityViewModel
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenViewModel
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsViewModel
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.z1_2
import components.ComposeNodeFactory
import composable.ComposableLambdas
import composable.SlotContent
import datepicker.PickerButtonContent
import foundation.PickerConfirmAction
import foundation.ScrollLogic
import foundation.ScrollSession
import foundation.StateUpdateLambda
import games.GameItem
import api.model.game.LastPlayedAndFavoriteGamesItem
import helpers.DismissibleDialogs
import app.jalroren.JalroRenScreenKt
import kotlin.jvm.internal.Ref
import layout.BoxLayout
import app.helpers.ComposeButtonHelpers
import app.datepicker.PickerLambda
import measure.LayoutModifiers
import node.ComposeSetters
import promos.PromosScreenKt
import app.core.Composer
import runtime.ComposerDefaults
import app.core.ComposerImpl
import app.core.ComposerUtils
import app.core.MutableState
import screens.AppHelpers
import screens.CrashGamesScreenKt
import session.SharedSession
import app.slots.BaseViewHolder
import app.slots.EmptyStateViewHolder
import slots.GameItemFilter
import styling.ComposeTarget
import app.termsandconditions.TermsAndConditionsScreenKt
import ui.Alignment
import ui.ModifierMaterializer
import ui.UiModifier

// The kind selects which captured values are used and what is composed or updated.
class ScreenContentLambda : Function2<Any?, Any?, Unit> {

    /**
     * Values 0 to 14 select explicit branches; any other value, including the 15 set by the
     * PromosViewModel constructor, reaches the else branch.
     */
    @JvmField val kind: Int
    /**
     * The slots are positional, so which slot holds a value depends on the constructor used, not
     * on the slot's name.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?

    constructor(viewModel: PromosViewModel, key: String, flag: Boolean?, ignored: Int) {
        // The trailing Int is not stored; kind 15 only matters because it matches no explicit
        // branch.
        kind = 15
        second = viewModel
        first = key
        third = flag
    }

    /**
     * onClick goes into third and onEvent into second, and branch 13 reads them back in that
     * order, so the screen still receives onClick before onEvent.
     */
    constructor(viewModel: AccountSettingsViewModel, onClick: Function0<*>, onEvent: Function1<*, *>, ignored: Int) {
        kind = 13
        first = viewModel
        third = onClick
        second = onEvent
    }

    /**
     * The caller picks the kind, so the slot types must match what that branch casts to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores the same values as the four-argument form; the extra ignored Int is dropped.
     */
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores onClick in third, onEvent in first and the view model in second; branch 14 reads
     * these slots in that order.
     */
    constructor(onClick: Function0<*>, onEvent: Function1<*, *>, viewModel: AccountSecurityViewModel, ignored: Int) {
        kind = 14
        third = onClick
        first = onEvent
        second = viewModel
    }

    /**
     * p1 is a Composer in composing branches, a Float in kind 1 and a GameItem in kind 12. p2 is
     * the changed-flags Int in kinds 8 and 10 and a nullable Boolean in kind 12, and it is ignored
     * elsewhere.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // The dialog receives the captured title, list and dismiss callback together with
            // fixed changed flags.
            0  -> {
                DismissibleDialogs.showDismissibleDialog(
                    first as String,
                    second as List<Any?>,
                    third as Function0<Unit>,
                    p1 as Composer,
                    ComposerUtils.updateChangedFlags(385)
                )
            }
            // The captured FloatRef records how much of the incoming delta has already been
            // applied across calls.
            1  -> {
                val accumulated = first as Ref.FloatRef
                val logic       = second as ScrollLogic
                val session     = third as ScrollSession
                val delta       = p1 as Float
                // Only the part of the delta not yet applied is requested. Example, with no
                // reversal: accumulated 10 and delta 25 request 15. If the scroll consumes all 15,
                // the total becomes 25. If it consumes only 5, the total becomes 15, and a later
                // call with delta 25 requests the remaining 10.
                val offset      = logic.toOffset(logic.reverseIfNeeded(delta - accumulated.element))
                val sessionLogic = session.logic
                // Adds what the scroll actually consumed to the running total
                accumulated.element += logic.reverseIfNeeded(
                    logic.toFloat(sessionLogic.scroll(sessionLogic.scrollScope, offset, 1))
                )
            }
            // Kinds 2, 3, 5, 7, 9 and 11 only cast the slots and forward them with p1 as the
            // Composer and flags from updateChangedFlags(1); p2 is unused in these kinds.
            2  -> {
                AppHelpers.BelvaLixScreen(first as BelvaLixViewModel, second as BottomNavigationSharedViewModel, third as Function1<Any?, Unit>, p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            3  -> {
                CardsScreenContent.CardsScreen(
                    first as CardsViewModel,
                    second as Function1<Any?, Unit>,
                    third as Function0<Unit>,
                    p1 as Composer,
                    ComposerUtils.updateChangedFlags(1)
                )
            }
            // Forwards a session, a callback and a modifier unchanged, with the same flags as the
            // screen branches.
            4  -> {
                f_2.b(
                    first as SharedSession,
                    second as Function1<Any?, Unit>,
                    third as UiModifier,
                    p1 as Composer,
                    ComposerUtils.updateChangedFlags(1)
                )
            }
            5  -> {
                z1_2.g(
                    first as PokerViewModel,
                    second as BottomNavigationSharedViewModel,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    ComposerUtils.updateChangedFlags(1)
                )
            }
            // Forwards a modifier, a target and slot content to the styled container.
            6  -> {
                ComposeNodeFactory.StyledContainer(
                    first as UiModifier,
                    second as ComposeTarget,
                    third as SlotContent,
                    p1 as Composer,
                    ComposerUtils.updateChangedFlags(385)
                )
            }
            7  -> { JalroRenScreenKt.JalroRenScreen(first as JalroRenViewModel, second as Function1<Any?, Unit>, third as Function0<Unit>, p1 as Composer, ComposerUtils.updateChangedFlags(1)) }
            // Builds a box layout node by hand: the modifier gets a layout callback, and the
            // captured content is composed inside the node.
            8  -> {
                val modifier  = first as UiModifier
                val state     = second as MutableState
                val content   = third as SlotContent
                val composer  = p1 as Composer
                val changed   = p2 as Int
                val composerImpl = composer as ComposerImpl
                // Runs the body unless the flags say nothing changed and the composer may skip;
                // otherwise the whole group is skipped.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The callback is created once, when the remembered slot still holds the empty
                    // sentinel, so later passes hand the same instance to onLayout.
                    var callback = composerImpl.rememberedValue()
                    if (callback === ComposerDefaults.empty) {
                        callback = StateUpdateLambda(state, 4)
                        composerImpl.updateRememberedValue(callback)
                    }
                    // The remembered callback, built around the captured MutableState, is attached
                    // through onLayout before the modifier is materialized.
                    val positioned    = LayoutModifiers.onLayout(modifier, callback as Function1<Any?, Unit>)
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, true)
                    val keyHash       = composerImpl.compositeKeyHash.hashCode()
                    val localMap      = composerImpl.currentCompositionLocalMap()
                    val materialized  = ModifierMaterializer.materialize(positioned, composer)
                    val factory       = ComposeSetters.nodeFactory
                    // Emits a box layout node holding the content
                    composerImpl.startReusableNode()
                    // On first insertion a new node is created from the factory; on later passes
                    // the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are applied to the node before its content is composed.
                    ComposerUtils.set(composer, measurePolicy, ComposeSetters.setMeasurePolicy)
                    ComposerUtils.set(composer, localMap, ComposeSetters.setCompositionLocalMap)
                    ComposerUtils.set(composer, keyHash, ComposeSetters.setCompositeKeyHash)
                    ComposerUtils.runUpdate(composer, ComposeSetters.nodeCallback)
                    ComposerUtils.set(composer, materialized, ComposeSetters.setModifier)
                    // The content is composed while the node is open, so whatever it emits becomes
                    // that node's children.
                    content.invoke(composer, 0)
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            9  -> { TermsAndConditionsScreenKt.TermsAndConditionsScreen(first as TermsAndConditionsViewModel, second as Function1<Any?, Unit>, third as Function0<Unit>, p1 as Composer, ComposerUtils.updateChangedFlags(1)) }
            // Composes the picker's confirm button, whose click action depends on the picker state
            // and both callbacks.
            10 -> {
                val pickerState = first as PickerLambda
                val onConfirm   = second as Function2<Any?, Any?, Any?>
                val onDismiss   = third as Function0<Unit>
                val composer    = p1 as Composer
                val changed     = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The non-short-circuit or makes all three changed checks run on every pass.
                    val inputsChanged = composerImpl.changed(pickerState) or composerImpl.changed(onConfirm) or composerImpl.changed(onDismiss)
                    var onClick = composerImpl.rememberedValue()
                    // The click action is rebuilt when any input differs or nothing is remembered
                    // yet; otherwise the remembered action is reused.
                    if (inputsChanged || onClick === ComposerDefaults.empty) {
                        onClick = PickerConfirmAction(pickerState, onConfirm, onDismiss, 5)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The button is enabled only when both the start and end values are set. For
                    // example, a start value with a null end value leaves it disabled.
                    ComposeButtonHelpers.button(
                        onClick as Function0<Unit>,
                        null,
                        pickerState.startValue() != null && pickerState.endValue() != null,
                        null, null, null,
                        ComposableLambdas.rememberLambda(530128845, PickerButtonContent(pickerState, 1), composer),
                        composer,
                        805306368,
                        506
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            11 -> { CrashGamesScreenKt.CrashGamesScreen(first as CrashGamesViewModel, second as BottomNavigationSharedViewModel, third as Function1<Any?, Unit>, p1 as Composer, ComposerUtils.updateChangedFlags(1)) }
            // Handles a favorite change for a game item; a null p2 only forwards the action and
            // leaves the captured list as it was.
            12 -> {
                val viewHolder: BaseViewHolder = first as EmptyStateViewHolder
                val slotList = second as LastPlayedAndFavoriteGamesItem
                val listRef  = third as Ref.ObjectRef<Any?>
                val lastPlayedItem = p1 as GameItem
                val favorite = p2 as Boolean?
                if (favorite == null) {
                    // With no action handler nothing is forwarded, although the list is still
                    // rebuilt for a true or false value.
                    viewHolder.actionHandler?.onSlotAction(slotList, null, null, lastPlayedItem, null, null, null)
                } else {
                    // Keeps the captured list in step: false drops the item, true puts it first
                    val list: MutableList<Any?>
                    // Both cases copy the captured collection first, so the collection object held
                    // before the call is never changed in place.
                    if (favorite == false) {
                        list = (listRef.element as Collection<Any?>).toMutableList()
                        // Removes every element that the GameItemFilter built from this item
                        // accepts.
                        list.removeAll(GameItemFilter(lastPlayedItem, 0))
                        viewHolder.actionHandler?.onSlotAction(slotList, null, null, lastPlayedItem, favorite, null, null)
                    } else {
                        // Inserts at position 0 without checking for an existing entry, so a
                        // second true for the same item adds it again.
                        list = (listRef.element as Collection<Any?>).toMutableList()
                        list.add(0, lastPlayedItem)
                        viewHolder.actionHandler?.onSlotAction(slotList, null, null, lastPlayedItem, favorite, null, null)
                    }
                    // Replaces the reference with the new copy, so later calls build on the
                    // updated list.
                    listRef.element = list
                }
            }
            // Reads third before second, matching how the AccountSettingsViewModel constructor
            // stored onClick and onEvent.
            13 -> { AppHelpers.AccountSettingsScreen(first as AccountSettingsViewModel, third as Function0<Unit>, second as Function1<Any?, Unit>, p1 as Composer, ComposerUtils.updateChangedFlags(1)) }
            // Passes the slots in the order the AccountSecurityViewModel constructor filled them:
            // onClick, then onEvent, then the view model.
            14 -> { H1_2.a(third as Function0<Unit>, first as Function1<Any?, Unit>, second as AccountSecurityViewModel, p1 as Composer, ComposerUtils.updateChangedFlags(7)) }
            else -> {
                // Reached for kind 15 and any other unlisted kind; it reads the view model from
                // second, the key from first and the nullable flag from third.
                PromosScreenKt.PromosScreen(second as PromosViewModel, first as String, third as Boolean?, p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
        }
    }
}
